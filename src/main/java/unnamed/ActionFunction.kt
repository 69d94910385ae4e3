/*
 * Bundles many unrelated small callbacks into one no-argument function object. The constructor
 * stores three untyped slots plus a case number, and invoke picks the branch for that case,
 * casting first, third and second to whatever that branch expects. Branches cover see-all and
 * featured clicks, a generation-checked counter decrement, certificate chain cleaning, a throttled
 * launch, resuming bring-into-view requests, tab reselection, network callback removal, lazy list
 * provider assembly and log message text. Nothing is cached between calls, and every invocation
 * reads the slots again. A slot of the wrong type fails with ClassCastException at its cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import androidx.navigation.NavController
import com.moengage.core.internal.data.reports.work.DataSyncWorker
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel
import unnamed.OnSeeAllClick as SeeAllClick
import androidx.compose.runtime.MutableState as StateFlow2
import androidx.compose.runtime.MutableLongState as EpisodeProvider
import androidx.compose.runtime.MutableLongState as MutableLongStateImpl
import android.net.ConnectivityManager.NetworkCallback as NetworkCallbackHolder
import androidx.compose.ui.layout.LayoutCoordinates as LayoutCoordinatesRef
import androidx.compose.ui.layout.LayoutCoordinates as ParentLayout
import unnamed.ToolbarCollector as StateCollector
import unnamed.ToolbarTextState as TextFieldState
import unnamed.PagerContentOf as ComposableWrapper
import unnamed.ItemContentProvider as ContentProvider
import androidx.compose.foundation.lazy.LazyListState as ActivityCountModel
import androidx.compose.foundation.lazy.LazyItemScopeImpl as ItemScope
import androidx.compose.foundation.lazy.LazyListIntervalContent as ItemContent
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap as ItemKeyLookup
import androidx.compose.foundation.lazy.LazyListItemProviderImpl as ActivityCountHolder
import androidx.compose.material3.SheetState as EpisodeInteractor
import androidx.compose.material3.SheetValue as ValueHolder2
import unnamed.PushPermissionListener as PermissionStateListener
import androidx.work.Logger as LogTagFactory

/**
 * The primary constructor takes the slots in the order first, third, second and then caseId. The
 * secondary constructors reorder their arguments into that layout, so each argument must land in
 * the slot its case later casts.
 */
class ActionFunction(
    val first: Any?,
    val third: Any?,
    val second: Any?,
    val caseId: Int,
) : () -> Any? {

    /**
     * Takes caseId first and types the second slot as String?, which suits the branches that read
     * second as a String.
     */
    constructor(caseId: Int, first: Any?, third: Any?, second: String?) : this(first, third, second, caseId)

    /**
     * Fixes caseId at 16: the Function0 goes to third and the Function1 to first, matching the
     * casts in case 16.
     */
    constructor(third: Function0<*>, first: Function1<*, *>, second: DeferredShowDetails) : this(first, third, second, 16)

    /**
     * Fixes caseId at 14: the scope goes to third, the initializer to second and the error
     * callback to first, matching case 14.
     */
    constructor(third: CoroutineScope, second: AppInitializer, first: Function1<*, *>) : this(first, third, second, 14)

    /**
     * Most branches return Unit, but some return a value: an offset rect or null (4), a
     * certificate list (6, 9), a log string (12, 17, 26) or true (27). Any caseId without its own
     * branch, 29 included, falls through to the else branch.
     */
    override fun invoke(): Any? {
        return when (caseId) {

            // Cases 0, 1, 11, 18, 19 and 20 differ only in which HomeSection subtype third must
            // be. If third holds another subtype, the cast throws before the callback runs.
            0 -> {
                (first as (SeeAllClick) -> Unit)(
                    SeeAllClick(
                        sectionId = (third as HomeSection.AllDramaMixed).config.sectionId,
                        title = second as String
                    )
                )
                Unit
            }

            1 -> {
                (first as (SeeAllClick) -> Unit)(
                    SeeAllClick(
                        sectionId = (third as HomeSection.AllDrama).config.sectionId,
                        title = second as String
                    )
                )
                Unit
            }

            2 -> {
                val token = first as CounterToken
                val outerContext = third as CounterHolder
                val ref = second as Ref.IntRef
                // The token is released before the counter update, whatever the generation check
                // later decides.
                token.release()
                val counter = outerContext.counter
                val generation = ref.element
                var current: Int
                // Decrement only while the generation stored in bits 27..30 still matches.
                do {
                    // compareAndSet retries when another thread changed the value between get and
                    // set. On a generation mismatch it writes the same value back, so the loop
                    // still ends. Example: with generation 3, current = (3 shl 27) + 5 becomes (3
                    // shl 27) + 4. With generation 2 it stays unchanged.
                    current = counter.get()
                } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == generation) current - 1 else current))
                Unit
            }

            3 -> {
                val state = first as LayoutModifierState
                val coroutineScope = third as CoroutineScope
                val showSaved = second as StateFlow2<Boolean>
                val instance = state as LayoutModifierStateImpl
                // Nothing runs unless needsLaunch reports true. showSaved is reset to false only
                // in that case, right after the release coroutine is launched.
                if (instance.needsLaunch()) {
                    coroutineScope.launch(block = ReleaseSuspendLambda(instance, null) as suspend CoroutineScope.() -> Unit)
                    showSaved.setValue(false)
                }
                Unit
            }

            4 -> {
                val rectHelper = first as RectHelper
                val localLayoutCoordinates = RectHelper.findRect(
                    rectHelper,
                    third as LayoutCoordinatesRef,
                    second as NodeRef
                )
                var offset: Any? = null
                // A null rect from findRect makes this case return null without touching the node.
                if (localLayoutCoordinates != null) {
                    val node = rectHelper.owner as BringIntoViewNode
                    // A zero packed size only triggers a warning; the offset is still computed
                    // against that zero size.
                    if (PackedSize.isEqual(node.packedSize, 0L)) {
                        Logs.warn("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    val rawOffset = node.scrollOffsetFor(localLayoutCoordinates, node.packedSize, 0L)
                    // Flip the sign bits of both packed floats, i.e. negate the offset.
                    offset = localLayoutCoordinates.translate(rawOffset xor -0x7fffffff80000000L)
                }
                offset
            }

            // Navigation happens before the renew interaction is tracked, and second supplies the
            // screen source for the payment graph.
            5 -> {
                (first as NavController).navigate(
                    route = Route.PaymentGraph(
                        screenSource = second as String
                    )
                )
                (third as SubscriptionSettingsViewModel).trackEvent(
                    eventName = "subscription_cancel_page_interaction",
                    properties = mapOf("option_id" to "renew")
                )
                Unit
            }

            6 -> {
                val certificatePinner = first as CertificatePinner
                val hostname = second as String
                var certs = third as List<Certificate>
                val mChainCleaner = OkHttpInternals.chainCleaner(certificatePinner)
                // The cleaned chain replaces the original only when the pinner has a chain cleaner
                // and that cleaner returns non-null. Otherwise the list passed in is used as is.
                if (mChainCleaner != null) {
                    val cleaned = mChainCleaner.clean(certs, hostname)
                    if (cleaned != null) {
                        certs = cleaned
                    }
                }
                // certs is a List, so the capacity is its size and the default of 10 is not used.
                // Any entry that is not an X509Certificate throws at the cast in the loop.
                val destination = ArrayList<X509Certificate>(sizeOrDefault(10, certs))
                for (item in certs) {
                    destination.add(item as X509Certificate)
                }
                destination
            }

            7 -> {
                (first as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = StateCollector(third as StateFlow2<Boolean>, second as TextFieldState)
                )
                Unit
            }

            8 -> {
                val coroutineScope = first as CoroutineScope
                val retryBlock = third as EpisodeProvider
                val action = second as () -> Unit
                val currentTime = System.currentTimeMillis()
                val mutableLongState = retryBlock as MutableLongStateImpl
                // Throttles to one launch per 750 ms. Example: with the last run at 1000, a tap at
                // 1600 is ignored (600 < 750), and a tap at 1750 runs and stores 1750. The time is
                // stored before the launch, so taps while the action runs are throttled too.
                if (currentTime - mutableLongState.getValue() >= 750L) {
                    mutableLongState.setValue(currentTime)
                    coroutineScope.launch(block = ThrottledAction(action))
                }
                Unit
            }

            9 -> {
                val certificatePinner = first as CertificatePinner
                val handshake = third as Handshake
                val address = second as Address
                // Unlike case 6, a missing chain cleaner throws here. The cleaned list, possibly
                // null, is the result.
                val mChainCleaner = OkHttpInternals.chainCleaner(certificatePinner)!!
                mChainCleaner.clean(handshake.peerCertificates, address.url.host)
            }

            10 -> {
                val bringIntoViewNode = first as BringIntoViewNode
                val holder = third as OffsetHolder
                val parentCoordinates = second as ParentLayout
                val vector = bringIntoViewNode.requestQueue
                // Resume every pending request from the end whose bounds are already visible.
                while (true) {
                    val mutableVector = vector.items
                    if (mutableVector.size == 0) {
                        break
                    }
                    if (mutableVector.size == 0) {
                        Errors.raise("MutableVector is empty.")
                        return null
                    }
                    val request = mutableVector.content[mutableVector.size - 1] as BringIntoViewNode.Request
                    val rect = request.rectProvider()
                    // A request whose rect provider returns null counts as accepted and is
                    // resumed. The first request that cannot be brought into view stops the loop
                    // and leaves everything queued before it.
                    val accept = rect == null || BringIntoViewNode.canBring(bringIntoViewNode, rect, 0L, 0L, 3)
                    if (!accept) {
                        break
                    }
                    val items = vector.items
                    // The request leaves the queue before its continuation resumes, so resumed
                    // code sees the queue without it.
                    val removeAt = items.removeAt(items.size - 1) as BringIntoViewNode.Request
                    removeAt.continuation.resumeWith(Result.success(Unit))
                }
                // The flag clears only once the current focused rect exists and fits. Otherwise it
                // stays set for a later pass.
                if (bringIntoViewNode.checkFocusedChild) {
                    val rect2 = bringIntoViewNode.currentRect()
                    if (rect2 != null && BringIntoViewNode.canBring(bringIntoViewNode, rect2, 0L, 0L, 3)) {
                        bringIntoViewNode.checkFocusedChild = false
                    }
                }
                // The offset is recomputed on every pass, even when no request was resumed.
                holder.offset = BringIntoViewNode.computeOffset(bringIntoViewNode, parentCoordinates, 0L)
                Unit
            }

            11 -> {
                (first as (SeeAllClick) -> Unit)(
                    SeeAllClick(
                        sectionId = (third as HomeSection.ContinueWatching).config.sectionId,
                        title = second as String
                    )
                )
                Unit
            }

            12 -> {
                val outer = first as DataSyncWorker
                "${outer.g} doWork() : Sync Type: ${second as String?}, Trigger Point: ${third as FlushReason?}"
            }

            13 -> {
                (first as (String) -> Unit)(
                    (second as StateFlow2<*>).getValue() as String
                )
                // The text callback runs first. The dismiss listener in third is optional and is
                // skipped when null.
                if (third != null) {
                    (third as UpiFormDismissListener).dismiss()
                }
                Unit
            }

            14 -> {
                (third as CoroutineScope).launch(
                    block = InitializerSuspend(
                        appInitializer = second as AppInitializer,
                        onInitError = first as (String) -> Unit
                    )
                )
                Unit
            }

            15 -> {
                val action = first as () -> Unit
                val trackEvent = third as ((String, Map<String, Any?>) -> Unit)?
                val feature = second as DeferredShowDetails
                // The action runs whether or not tracking is available. In the tracked map, the
                // added option_id pair replaces any option_id already in the analytics map.
                action()
                if (trackEvent != null) {
                    val map = feature.toAnalyticsMap()
                    trackEvent(
                        "hp_top_carousel_cta_clicked",
                        map + Pair("option_id", "trailer")
                    )
                }
                Unit
            }

            16 -> {
                val action = third as () -> Unit
                val onFeaturedClick = first as (FeaturedClick) -> Unit
                val item = second as DeferredShowDetails
                // The action runs before the click, and both section fields are the fixed string
                // "featured".
                action()
                onFeaturedClick(
                    FeaturedClick(
                        sectionName = "featured",
                        contentId = item.showId,
                        sectionId = "featured"
                    )
                )
                Unit
            }

            17 -> {
                val outer = first as UsageTracker
                "${outer.tag} addUsageInfo(): Adding key ${second as String?} with value ${third as String?}"
            }

            18 -> {
                (first as (SeeAllClick) -> Unit)(
                    SeeAllClick(
                        sectionId = (third as HomeSection.Generic).config.sectionId,
                        title = second as String
                    )
                )
                Unit
            }

            19 -> {
                (first as (SeeAllClick) -> Unit)(
                    SeeAllClick(
                        sectionId = (third as HomeSection.GenericV2).config.sectionId,
                        title = second as String
                    )
                )
                Unit
            }

            20 -> {
                (first as (SeeAllClick) -> Unit)(
                    SeeAllClick(
                        sectionId = (third as HomeSection.GenericV3).config.sectionId,
                        title = second as String
                    )
                )
                Unit
            }

            21 -> {
                val viewModel = first as HomeParentViewModel
                val tr = third as StateFlow2<Boolean>
                val state = second as StateFlow2<*>
                val currentRoute = (state.getValue() as NavState).selectedTab
                val route = Route.HomeGraph.HomeTab
                // Tapping while on another tab selects the home tab. Tapping while already on it
                // toggles tr: false becomes true, and a second tap sets it back to false.
                if (currentRoute != route) {
                    viewModel.onAction(
                        action = HomeParentAction.SelectTab(
                            tab = route
                        )
                    )
                } else if ((state.getValue() as NavState).selectedTab == route && !(tr.getValue() as Boolean)) {
                    tr.setValue(true)
                } else if ((state.getValue() as NavState).selectedTab == route && (tr.getValue() as Boolean)) {
                    tr.setValue(false)
                }
                Unit
            }

            22 -> {
                (first as HomeTabViewModel).postSideEffect(unnamed.SeeAllClick(
                    second as String,
                    third as String
                ))
            }

            23 -> {
                val ref = first as Ref.BooleanRef
                val connectivityManager = third as ConnectivityManager
                val callbackHolder = second as NetworkCallbackHolder
                // The callback is unregistered only when the flag is set. ConnectivityManager
                // throws for a callback that is not registered.
                if (ref.element) {
                    LogTagFactory.get().debug(
                        WorkConstraintsTracking.TAG,
                        "NetworkRequestConstraintController unregister callback"
                    )
                    connectivityManager.unregisterNetworkCallback(callbackHolder)
                }
                Unit
            }

            24 -> {
                // Both states are read once at call time, and the item count comes from calling
                // the provider now. Later state changes need a new invocation.
                ComposableWrapper(
                    composable = (first as StateFlow2<*>).getValue() as ComposableFunction,
                    onItemRemoved = (third as StateFlow2<*>).getValue() as (Any?) -> Unit,
                    itemCount = (second as () -> Int)()
                )
            }

            25 -> {
                val outer = first as ContentProvider
                val list = third as ActivityCountModel
                val itemScope = second as ItemScope
                val key = outer.getValue() as ItemContent
                // The key-to-index lookup covers only the range currently held in the list's
                // position range state.
                val lookup = ItemKeyLookup(list.position.rangeState.getValue() as IntRange, key)
                ActivityCountHolder(list, key, itemScope, lookup)
            }

            26 -> {
                val bitmap = third as Bitmap?
                "PushBase_9.7.0_MemoryCache getBitmapFromUrl(): Cache for image ${second as String?} exists - ${bitmap != null}"
            }

            27 -> {
                val target = second as EpisodeInteractor
                // Expansion launches only if the sheet's confirmChange accepts Expanded. The
                // branch returns true either way.
                if (((first as EpisodeInteractor).dragState.confirmChange.invoke(ValueHolder2.Expanded) as Boolean)) {
                    (third as CoroutineScope).launch(block = ExpandSuspend(target))
                }
                true
            }

            28 -> {
                val listener = (first as PermissionStateListener).listener
                Logger4.log(
                    listener.b.a(),
                    message = ListenerLambda(listener, 1)
                )
                Unit
            }

            else -> {
                (first as PermissionStateListener).listener.c(
                    third as Context,
                    (second as PermissionResult).bundle
                )
                Unit
            }
        }
    }
}

private fun <T> StateFlow2<T>.getValue(): T = value

private fun <T> StateFlow2<T>.setValue(newValue: T) {
    value = newValue
}

/**
 * Returns the item count for a Collection and the given default for any other Iterable.
 */
private fun sizeOrDefault(default: Int, items: Iterable<*>): Int = if (items is Collection<*>) items.size else default

/** Case 8's throttled launch: runs the accepted action. */
private fun ThrottledAction(action: () -> Unit): suspend CoroutineScope.() -> Unit = { action() }
