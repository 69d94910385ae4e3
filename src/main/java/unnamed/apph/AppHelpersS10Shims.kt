/*
 * Adapters that let the helpers and composables of AppHelpers.kt reach library and app APIs under
 * the names that file imports. Most are one-line aliases, extensions or objects that forward to
 * the Compose runtime, foundation, ui, navigation, Lottie or the bridges in unnamed. A few hold
 * real logic: pin counting in PinnedEntry, the staggered grid's measure pass, impression tracking,
 * the Lottie load-and-play tasks, the crypto wrapper and the storage-migration jobs. Coroutine
 * bodies are built with effect and handed to the LaunchedEffect bridges as two-argument functions.
 * Each class whose name ends in Restart calls its composable again with the same arguments when
 * its scope recomposes.
 */
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS",
    "EXPOSED_SUPER_INTERFACE",
)
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed.apph

// Shim file: the made-up and R8 names the first-commit
// AppHelpers.kt (R8-merged helpers) uses, each on the real library API or doing what its call site implies. AppHelpers.kt
// imports them by name, so its own lines stay as in the first commit.

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifier
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.lazy.layout.estimatedLazyMaxScrollOffset
import androidx.compose.foundation.lazy.layout.estimatedLazyScrollOffset
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.foundation.lazy.layout.calculateLazyLayoutPinnedIndices
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.lazy.staggeredgrid.LazyGridStaggeredGridSlotsProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderImpl
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.measureStaggeredGrid
import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.material3.Icon
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.isHidden
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.roundToIntRect
import androidx.navigation.NavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.serialization.RouteDecoder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionResultImpl
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.resetToBeginning
import com.moengage.core.internal.security.SecurityHandler
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import unnamed.AppColors
import unnamed.ColorMath
import unnamed.ComposeLayoutBridge
import unnamed.DatabaseAccessor
import unnamed.HomeTabBridge
import unnamed.MigrationContext
import unnamed.NavState
import unnamed.SdkInstance
import unnamed.Spacers
import unnamed.StateErrors
import unnamed.ThemeColors
import unnamed.UiKitNodes

/**
 * On the JVM, a suspend lambda with a CoroutineScope receiver is a function of (scope,
 * continuation). The cast exposes that shape, so the Java-side LaunchedEffect bridges can take
 * these bodies as Function2 without Kotlin suspend types.
 */
private fun effect(block: suspend CoroutineScope.() -> Unit) = block as Function2<Any?, Any?, Any?>

// Plain failures.
object Failures {
    // Returning Nothing lets callers use these in expression position, for example on the right of
    // an elvis, because the call never returns.
    fun fail(message: String): Nothing = throw IllegalStateException(message)
    fun failRequirement(message: String): Nothing = throw IllegalArgumentException(message)
}
/**
 * Unlike its neighbours, this returns the exception without throwing it, so the caller decides
 * where it is thrown.
 */
object Exceptions { fun illegalState(message: String) = IllegalStateException(message) }
object FrameChecks { fun failNested(): Nothing = throw IllegalStateException("withFrameNanos is already awaiting a frame") }
object WhenErrors { fun unmatched(): Nothing = throw NoWhenBranchMatchedException() }
fun StateErrors.report(message: String): Nothing = throw IllegalStateException(message)

// release / scaleSize / extents.
typealias ModifierNodeRef = DelegatableNode
/**
 * Holds the LayoutNode reached from a modifier node. invalidateMeasurements marks that node for a
 * new measure pass.
 */
class LayoutNodeHandle(private val node: LayoutNode) { fun invalidateMeasurements() = node.invalidateMeasurements() }
/**
 * requireLayoutNode throws when the modifier node is not attached, so this works only on attached
 * nodes.
 */
object NodeOwners { fun requireLayoutNode(node: DelegatableNode) = LayoutNodeHandle(node.requireLayoutNode()) }
/**
 * Color's packed 64-bit value travels as a signed Long. toULong and toLong reinterpret the same
 * bits, so a color survives the round trip unchanged.
 */
fun ColorMath.alpha(color: Long): Float = Color(color.toULong()).alpha
/**
 * Returns the packed value of the same color with only its alpha replaced. For example,
 * copyWithAlpha(c, 0.5f) keeps c's red, green, blue and color space and sets alpha to 0.5.
 */
fun ColorMath.copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
/** A measured lazy layout's sizes, each an IntSize packed into a Long (width high, height low). */
interface LayoutInfo
interface MeasuredLayoutInfo : LayoutInfo { val viewportSize: Long; val layoutSize: Long }

// toJsonElement: arrays other than JSONArray (JSONArray(Object) takes any Java array).
object ValueTypes { fun isJsonArray(value: Any) = value.javaClass.isArray }

// dispatchWithOffset.
typealias PointerEventRef = PointerEvent
/**
 * The result is nullable, so callers must handle an event that carries no MotionEvent.
 */
fun PointerEvent.motionEvent(): MotionEvent? = motionEvent

// decodeRoute: navigation's route decoding from the entry's arguments.
typealias BackStackEntry = NavBackStackEntry
typealias RouteClass = KClass<*>
/**
 * The entry's arguments may be null, and callers get that null as it is.
 */
class ArgumentsHolder(private val entry: NavBackStackEntry) { fun bundle(): Bundle? = entry.arguments }
/**
 * Each read makes a new holder around the same entry.
 */
val NavBackStackEntry.argumentsHolder get() = ArgumentsHolder(this)
fun NavDestination.arguments(): Map<String, NavArgument> = arguments
/**
 * Forwards the pairs to androidx.core's bundleOf, which stores each value by its runtime type. A
 * value of a type it does not support throws IllegalArgumentException.
 */
object BundleFactory { fun bundleOf(vararg pairs: Pair<String, Any?>) = androidx.core.os.bundleOf(*pairs) }
/**
 * Initial capacity for a hash map meant to hold size entries without rehashing at a 0.75 load
 * factor. Sizes below 3 get size + 1, and larger sizes get size / 0.75 + 1, truncated. For
 * example, 2 gives 3, 6 gives 9 and 10 gives 14.
 */
object MapSizing { fun capacityFor(size: Int) = if (size < 3) size + 1 else (size / 0.75f + 1f).toInt() }
/**
 * The typeMap cast is unchecked. Because generics are erased, a map whose keys are not strings or
 * whose values are not NavType instances passes here and fails only when the decoder looks an
 * argument up.
 */
fun BundleRouteDecoder(bundle: Bundle, typeMap: Map<Any?, Any?>) = RouteDecoder(bundle, typeMap as Map<String, androidx.navigation.NavType<*>>)
/**
 * Decodes the route object from the bundle's arguments with the given serializer.
 */
fun <T> RouteDecoder.decodeRouteValue(deserializer: DeserializationStrategy<T>): T = decodeRouteWithArgs(deserializer)

// Uri: coil's separator.
object PathDefaults { val directorySeparator: String get() = okio.Path.DIRECTORY_SEPARATOR }

// trackEvent: the analytics client's queue (no engine until one is started, so calls wait in the queue).
class AnalyticsClient
/**
 * Carries the coroutine scope that a started analytics engine runs in.
 */
class AnalyticsEngine(private val scope: CoroutineScope) { fun scope() = scope }
class DeferredCall(val kind: Int, val eventName: String, val properties: Map<String, Any?>)
object AnalyticsRuntime {
    /**
     * Volatile, so any thread that reads engine sees the instance set by the thread that started
     * analytics. It stays null until then.
     */
    @Volatile var engine: AnalyticsEngine? = null
    val pending = ArrayList<Pair<String, DeferredCall>>()
    /**
     * Throws IllegalStateException when analytics has not been started. Callers that must not fail
     * should check engine or queue the call with enqueuePending instead.
     */
    fun requireEngine() = engine ?: throw IllegalStateException("Analytics is not started")
    /**
     * Synchronized on AnalyticsRuntime so that concurrent callers do not corrupt the ArrayList.
     * Each call is appended together with its name, in the order the calls arrive.
     */
    @Synchronized fun enqueuePending(name: String, call: DeferredCall) { pending.add(name to call) }
}
/**
 * The LinkedHashMap copy keeps the source's iteration order and does not follow later changes to
 * the source map.
 */
object MapCopies { fun copyOf(map: Map<String, Any?>): Map<String, Any?> = LinkedHashMap(map) }
/**
 * The task body writes the event name and payload to the debug log under the Analytics tag.
 */
fun TrackEventTask(engine: AnalyticsEngine, eventName: String, payload: Map<String, Any?>, unused: Any?): suspend CoroutineScope.() -> Unit =
    { Log.d("Analytics", "$eventName $payload") }

// collectScrollableNodes: ui's scroll-capture candidate search.
typealias SemanticsNodeRef = SemanticsNode
typealias ScrollableNodeInfo = androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
typealias ScrollableNodeSink = (ScrollableNodeInfo) -> Unit
typealias ScrollRange = androidx.compose.ui.semantics.ScrollAxisRange
/**
 * Builds a runtime MutableVector over the given backing array, whose first size slots are in use.
 */
fun <T> NodeStack(content: Array<T?>, size: Int) = MutableVector(content, size)
/**
 * getChildren's third flag is always false, so only the first two choices come from the caller.
 */
fun SemanticsNode.children(includeReplaced: Boolean, includeFake: Boolean): List<SemanticsNode> = getChildren(includeReplaced, includeFake, false)
/**
 * The coordinates of the coordinator used for the node's bounds, or null when there is none.
 */
fun SemanticsNode.findCoordinator(): LayoutCoordinates? = findCoordinatorToGetBounds()?.coordinates
/**
 * Builds a plain map from the configuration's key/value entries. Each read walks the whole
 * configuration again.
 */
val SemanticsConfiguration.entries: Map<SemanticsPropertyKey<*>, Any?> get() = associate { it.key to it.value }
object SemanticsActions { val scrollBy get() = androidx.compose.ui.semantics.SemanticsActions.ScrollByOffset }
object SemanticsChecks { fun isHidden(node: SemanticsNode) = node.isHidden }
object SemanticsProps {
    val hiddenFromTraversal get() = SemanticsProperties.Disabled
    val verticalScrollRange get() = SemanticsProperties.VerticalScrollAxisRange
}
object CoordinateUtils { fun boundsInWindow(coordinates: LayoutCoordinates, clip: Boolean) = coordinates.boundsInWindow() }

// awaitFrame.
typealias FrameContinuation = Continuation<Any?>
/** Marks a coroutine context whose frame is in progress. */
object FrameGuard : CoroutineContext.Element {
    // A nested object, so FrameGuard has exactly one key. context[FrameGuard.Key] finds the
    // element when a context carries it.
    object Key : CoroutineContext.Key<FrameGuard>
    override val key: CoroutineContext.Key<*> get() = Key
}
/**
 * Starts a suspend call to withFrameNanos on the given continuation. It returns either the
 * callback's result directly or COROUTINE_SUSPENDED; in the second case the continuation is
 * resumed with the result later. The callback is cast to (Long) -> Any?, so it must accept the
 * frame time in nanoseconds.
 */
fun MonotonicFrameClock.withFrame(onFrame: Function1<*, *>, continuation: Continuation<Any?>): Any? =
    (suspend { withFrameNanos(onFrame as (Long) -> Any?) }).startCoroutineUninterceptedOrReturn(continuation)

// ObserveStateChanges: a lazy layout item that can be pinned (foundation's LazyLayoutPinnableItem).
typealias PinnedItemList = LazyLayoutPinnedItemList
typealias ComposableContent = Function2<Composer, Int, Unit>
typealias PinContainer = PinnableContainer
object PinLocals { val localPinContainer get() = LocalPinnableContainer }
object StateSnapshot {
    fun current(): Snapshot? = Snapshot.current
    /**
     * Use these as a pair. Read current() and its readObserver, and pass that snapshot here. Run
     * the block, then call restoreNonObservable with the original snapshot, the one returned here
     * and the saved observer. Reads made in between are not observed.
     */
    fun makeCurrentNonObservable(snapshot: Snapshot?) = Snapshot.makeCurrentNonObservable(snapshot)
    fun restoreNonObservable(snapshot: Snapshot?, previous: Snapshot?, observer: ((Any) -> Unit)?) =
        Snapshot.restoreNonObservable(snapshot, previous, observer)
}
fun Snapshot.readObserver() = readObserver
/**
 * One lazy-layout item that others can pin to keep it composed. It acts at once as the container,
 * as the handle a pin returns and as the entry in the layout's pinned list. Pins are counted: only
 * the first pin registers the item in the pinned list and pins the parent container, and only the
 * last release undoes both.
 */
@Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
class PinnedEntry(override val key: Any?, private val pinnedItems: LazyLayoutPinnedItemList) :
    PinnableContainer, PinnableContainer.PinnedHandle, LazyLayoutPinnedItemList.PinnedItem {
    /**
     * Backed by snapshot state, so composition sees index changes. It starts at -1 until something
     * assigns it.
     */
    private val indexState = mutableIntStateOf(-1)
    override var index: Int get() = indexState.intValue
        set(value) { indexState.intValue = value }
    /**
     * Number of outstanding pins. pin and release keep it at zero or above.
     */
    private val pins = mutableIntStateOf(0)
    val pinCount: Int get() = pins.intValue
    /**
     * Handle obtained by pinning the parent container. It is held only while this item is pinned,
     * so the last release can let the parent go.
     */
    var parentHandle: PinnableContainer.PinnedHandle? = null
    /**
     * Read only at the first pin. Changing it while the item is pinned does not move the existing
     * parent pin.
     */
    val parentState: MutableState<PinnableContainer?> = mutableStateOf(null)
    /**
     * Example: pin, then pin again, gives a count of 2, with pinnedItems.pin called once. One
     * release gives 1. A second release gives 0 and removes the item from the pinned list. The
     * entry itself is returned as the handle.
     */
    override fun pin(): PinnableContainer.PinnedHandle {
        if (pins.intValue == 0) {
            pinnedItems.pin(this)
            parentHandle = parentState.value?.pin()
        }
        pins.intValue++
        return this
    }
    override fun release() {
        // An unmatched release fails here with IllegalStateException instead of driving the count
        // below zero.
        check(pins.intValue > 0) { "Release should only be called once" }
        pins.intValue--
        if (pins.intValue == 0) {
            pinnedItems.release(this)
            parentHandle?.release()
            // Cleared so that the next first pin takes a fresh handle from whatever parent
            // parentState holds at that time.
            parentHandle = null
        }
    }
    /**
     * Releases every outstanding pin when the item leaves composition. repeat reads the count
     * once, so the loop runs exactly as many times as there were pins and ends at zero.
     */
    fun onDisposed() = repeat(pins.intValue) { release() }
}
/**
 * The disposable effect's dispose step calls onDisposed, so an item removed from composition drops
 * every pin it still holds.
 */
class DisposableCallback(private val item: PinnedEntry, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope) = object : DisposableEffectResult { override fun dispose() = item.onDisposed() }
}
/**
 * Restart block for pinnableItem. When its scope recomposes it calls the composable again with the
 * same arguments. The low bit of changed is set so the composable runs instead of skipping, and
 * updateChangedFlags adapts the remaining flags for the new call.
 */
class PinnedEntryRestart(val key: Any?, val index: Int, val pinnedItems: LazyLayoutPinnedItemList, val content: ComposableContent, val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        unnamed.pinnableItem(key, index, pinnedItems, content, composer, updateChangedFlags(changed or 1))
}
fun <T> State<T>.getValue(): T = value
fun <T> MutableState<T>.setValue(value: T) { this.value = value }
fun Composer.changedInt(value: Int) = changed(value)
fun Composer.changedFloat(value: Float) = changed(value)
fun Composer.defaultsInvalid() = defaultsInvalid
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

object UiComponents {
    fun provideLocal(value: androidx.compose.runtime.ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        AppHelpersBridge.provide(value, content, composer, changed)
    /**
     * The reverse-layout flag is passed as false, so beyond-bounds requests are laid out as for a
     * non-reversed layout.
     */
    fun beyondBoundsModifier(modifier: Modifier, state: LazyLayoutBeyondBoundsState, info: androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo, axis: Orientation) =
        modifier.lazyLayoutBeyondBoundsModifier(state, info, false, axis)
    fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) =
        HomeTabBridge.backHandler(enabled, onBack as Function0<Unit>, composer, changed)
}

// lazyListLayout: foundation's lazy staggered grid (state, orientation, slots, content padding, main/cross spacing).
typealias ListScrollState = LazyStaggeredGridState
typealias PaddingSpec = LazyGridStaggeredGridSlotsProvider
typealias ItemArrangement = PaddingValues
typealias FlingSpec = FlingBehavior
typealias OverscrollSpec = OverscrollEffect
typealias GraphicsSource = GraphicsContext
typealias ItemProviderHandle = () -> LazyStaggeredGridItemProvider
typealias MeasurePolicyRef = LazyLayoutMeasurePolicy
typealias ListSemanticsState = LazyLayoutSemanticState
/**
 * Each read returns structuralEqualityPolicy, so states made with it treat a value that equals the
 * old one as no change.
 */
object StructuralPolicy { val Instance: SnapshotMutationPolicy<Any?> get() = structuralEqualityPolicy() }
object UiLocals { val graphicsSource get() = LocalGraphicsContext }
val LazyStaggeredGridState.layoutModifier: Modifier get() = remeasurementModifier
val LazyStaggeredGridState.readyModifier: Modifier get() = awaitLayoutModifier
val LazyStaggeredGridState.animator get() = itemAnimator
val LazyStaggeredGridState.boundsInfo get() = beyondBoundsInfo
val LazyStaggeredGridState.interactions get() = mutableInteractionSource
/**
 * Each call wraps the content lambda that the state holds at that moment, so a recomposed content
 * lambda is picked up on the next call. The state must hold a LazyStaggeredGridScope receiver
 * lambda, or the cast fails.
 */
class LatestContentLambda(private val content: State<*>, private val kind: Int) : () -> LazyStaggeredGridIntervalContent {
    override fun invoke() = LazyStaggeredGridIntervalContent(content.value as LazyStaggeredGridScope.() -> Unit)
}
class ItemProviderLambda(private val kind: Int, private val content: State<*>, private val state: LazyStaggeredGridState) :
    () -> LazyStaggeredGridItemProvider {
    /**
     * Builds a new provider on every call from the interval content in the state. Its key-to-index
     * map covers only the state's nearestRange.
     */
    override fun invoke(): LazyStaggeredGridItemProvider {
        val intervals = content.value as LazyStaggeredGridIntervalContent
        return LazyStaggeredGridItemProviderImpl(state, intervals, NearestRangeKeyIndexMap(state.nearestRange, intervals))
    }
}
/**
 * Returns the provider already held in the state instead of building one. The state must hold a
 * LazyStaggeredGridItemProvider.
 */
class ItemProviderRef(private val state: State<*>) : () -> LazyStaggeredGridItemProvider {
    override fun invoke() = state.value as LazyStaggeredGridItemProvider
}
/** The grid's scroll position as semantics read it (foundation's staggered-grid semantic state). */
fun ListSemanticsState(state: LazyStaggeredGridState): LazyLayoutSemanticState = object : LazyLayoutSemanticState {
    // Both offsets are estimates built from the first visible item's index and scroll offset, not
    // exact pixel sums over items of varying size.
    override val scrollOffset get() = estimatedLazyScrollOffset(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
    // canScrollForward feeds the estimate, so the reported maximum can change as the end of the
    // content comes into view.
    override val maxScrollOffset get() =
        estimatedLazyMaxScrollOffset(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset, state.canScrollForward)
    override suspend fun scrollToItem(index: Int) = state.scrollToItem(index)
    override fun collectionInfo() = CollectionInfo(-1, -1)
    // The viewport is measured along the scroll axis: the height for a vertical grid, the width
    // for a horizontal one.
    override val viewport get() = state.layoutInfo.let { if (it.orientation == Orientation.Vertical) it.viewportSize.height else it.viewportSize.width }
    // Padding at both ends of the scroll axis, summed. For example, 16 before and 24 after give
    // 40.
    override val contentPadding get() = state.layoutInfo.let { it.beforeContentPadding + it.afterContentPadding }
}
typealias ListBeyondBoundsState = LazyLayoutBeyondBoundsState
/**
 * Foundation's beyond-bounds state for a staggered grid, built over the same grid state.
 */
fun ListBeyondBoundsState(state: LazyStaggeredGridState): LazyLayoutBeyondBoundsState =
    androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridBeyondBoundsState(state)
/** The staggered grid's measure pass: slots resolved, paddings and spacing in pixels, then the grid measured and applied. */
class ListMeasurePolicy(
    private val state: LazyStaggeredGridState, private val orientation: Orientation, private val slots: LazyGridStaggeredGridSlotsProvider,
    private val itemProvider: () -> LazyStaggeredGridItemProvider, private val padding: PaddingValues, private val reverseLayout: Boolean,
    private val mainAxisSpacing: Float, private val coroutineScope: CoroutineScope, private val graphics: GraphicsContext,
) : LazyLayoutMeasurePolicy {
    override fun LazyLayoutMeasureScope.measure(constraints: Constraints): MeasureResult {
        // Reads the state's invalidator inside this pass, so invalidating it makes this measure
        // run again.
        state.measurementScopeInvalidator.attachToScope()
        // Lookahead handling stays on once the state has seen a lookahead pass, including in later
        // approach passes.
        val inLookahead = state.hasLookaheadOccurred || isLookingAhead
        // Throws when the scroll axis is unbounded, for example a vertical grid measured inside
        // another vertical scroller with infinite max height. This keeps the main-axis size below
        // finite.
        checkScrollableContainerConstraints(constraints, orientation)
        // Resolves the lanes and their sizes for these constraints.
        val resolvedSlots = slots.invoke(this, constraints)
        val vertical = orientation == Orientation.Vertical
        val provider = itemProvider()
        // All four paddings in whole pixels. Start and end follow the layout direction, so in
        // right-to-left layouts they come from the mirrored sides.
        val top = padding.calculateTopPadding().roundToPx()
        val bottom = padding.calculateBottomPadding().roundToPx()
        val start = padding.calculateStartPadding(layoutDirection).roundToPx()
        val end = padding.calculateEndPadding(layoutDirection).roundToPx()
        val mainStart = if (vertical) top else start
        val mainEnd = if (vertical) bottom else end
        // before is the padding on the side where the first item sits: the main-axis start
        // normally, the main-axis end when reversed. For example, a vertical grid with top 8 and
        // bottom 16 gives before 8 and after 16; reversed, it gives before 16 and after 8.
        val before = if (reverseLayout) mainEnd else mainStart
        val after = if (reverseLayout) mainStart else mainEnd
        val crossStart = if (vertical) start else top
        // Space left for items along the main axis once both paddings are removed. For example, a
        // max height of 1000 with before 8 and after 16 gives 976.
        val mainAxisSize = (if (vertical) constraints.maxHeight else constraints.maxWidth) - before - after
        // Where content starts inside the padding: the cross-axis start and the main-axis before,
        // placed as (x, y) for either orientation.
        val offset = if (vertical) IntOffset(crossStart, before) else IntOffset(before, crossStart)
        // Items pinned by others or needed beyond the visible bounds, which the measure keeps
        // composing even when they are off screen.
        val pinned = provider.calculateLazyLayoutPinnedIndices(state.pinnedItems, state.beyondBoundsInfo)
        // The minimum size is at least the total padding, clamped into the incoming constraints.
        // The spacing float is read as dp and converted to pixels. The result is applied to the
        // state for this pass, lookahead or not, before it is returned.
        return measureStaggeredGrid(
            state, pinned, provider, resolvedSlots,
            constraints.copy(minWidth = constraints.constrainWidth(start + end), minHeight = constraints.constrainHeight(top + bottom)),
            vertical, reverseLayout, offset, mainAxisSize, Dp(mainAxisSpacing).roundToPx(), before, after, coroutineScope,
            inLookahead, isLookingAhead, state.approachLayoutInfo, graphics,
        ).also { state.applyMeasureResult(it, isLookingAhead) }
    }
}
/**
 * Restart block for lazyListLayout, which takes two words of changed flags. Only the first word
 * gets its low bit set to force the run; both go through updateChangedFlags.
 */
class ListLayoutRestart(
    val state: LazyStaggeredGridState, val axis: Orientation, val slots: LazyGridStaggeredGridSlotsProvider, val modifier: Modifier,
    val padding: PaddingValues, val fling: FlingBehavior, val enabled: Boolean, val overscroll: OverscrollEffect, val mainSpacing: Float,
    val crossSpacing: Float, val content: Function1<*, *>, val changed: Int, val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = unnamed.lazyListLayout(
        state, axis, slots, modifier, padding, fling, enabled, overscroll, mainSpacing, crossSpacing, content, composer,
        updateChangedFlags(changed or 1), updateChangedFlags(changed1),
    )
}
object LayoutModifiers {
    /**
     * Adds foundation's lazy-layout semantics with reverse scrolling off. enabled controls whether
     * the semantics scroll actions act.
     */
    fun lazySemantics(modifier: Modifier, provider: () -> LazyStaggeredGridItemProvider, state: LazyLayoutSemanticState, axis: Orientation, enabled: Boolean) =
        modifier then LazyLayoutSemanticsModifier(provider, state, axis, enabled, false)
    /**
     * Picks scrollable's overload by whether an overscroll effect is given. Both overloads pass
     * false as reverseDirection.
     */
    fun scrollable(modifier: Modifier, state: LazyStaggeredGridState, axis: Orientation, overscroll: OverscrollEffect?, enabled: Boolean,
                   fling: FlingBehavior, interactions: androidx.compose.foundation.interaction.MutableInteractionSource, unused: Any?) =
        if (overscroll == null) modifier.scrollable(state, axis, enabled, false, fling, interactions)
        else modifier.scrollable(state, axis, overscroll, enabled, false, fling, interactions)
    fun reportInvalidApplier() = UiKitNodes.invalidApplier()
}
object UiSupport {
    /**
     * The bridge calls LazyLayout with zero changed flags, whatever changed holds.
     */
    fun lazyLayout(provider: () -> LazyStaggeredGridItemProvider, modifier: Modifier, prefetch: androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState,
                   policy: LazyLayoutMeasurePolicy, composer: Composer, changed: Int) =
        AppHelpersBridge.lazyLayout(provider, modifier, prefetch, policy, composer)
    /**
     * Null when the configuration holds no value for key.
     */
    fun <T> getOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? = config.getOrNull(key)
    fun parentOf(view: View) = view.parent
}
object UiKit { fun roundToIntRect(rect: Rect) = rect.roundToIntRect()
    fun spacer(composer: Composer, modifier: Modifier) = AppHelpersBridge.spacer(modifier, composer)
    fun scaledDp(value: Int, changed: Int, composer: Composer): Float = unnamed.sdp(value, changed, composer) }

// ObserveListState: the items a list shows, each reported once while the list stays composed.
typealias TrackedListState = LazyListState
/**
 * Clears the reported set when the tracking effect leaves composition, so the same items are
 * reported again once the list comes back.
 */
class ClearSetEffect(private val set: MutableSet<Any?>, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope) = object : DisposableEffectResult { override fun dispose() = set.clear() }
}
/**
 * Collects the visible indices whenever the list's layout changes and logs each item not yet in
 * reported. reported.add returns false for items already present, so each item is logged once. For
 * example, visible [0, 1, 2] and then [1, 2, 3] logs 0, 1 and 2, and afterwards only 3.
 */
fun VisibleItemsTracker(state: LazyListState, items: List<*>, reported: MutableSet<Any?>, screenName: String?, placement: String,
                        category: String?, unused: Any?) = effect {
    snapshotFlow { state.layoutInfo.visibleItemsInfo.map { it.index } }.collect { visible ->
        for (index in visible) {
            // Skips indices past the end of items and null entries. Equal items at different
            // indices count as one, because the set compares with equals.
            val item = items.getOrNull(index) ?: continue
            // Logs under the Impressions tag.
            if (reported.add(item)) Log.d("Impressions", "$screenName/$category/$placement: $index")
        }
    }
}
/**
 * Restart block for trackVisibleItems, forcing the run through the low bit of changed.
 */
class TrackVisibleRestart(val state: LazyListState, val screenName: String?, val items: List<*>, val category: String?, val placement: String,
                          val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        unnamed.trackVisibleItems(state, screenName, items, category, placement, composer, updateChangedFlags(changed or 1))
}

// paymentSuccessScreen: a Lottie animation (lottie-compose's load, animate and draw steps) above two texts.
typealias MutableStateHolder = MutableState<Any?>
/**
 * Reads the bundled animation file on the IO dispatcher and stores its text in json. getOrDefault
 * turns any failure to open or read into a fallback value instead of an exception.
 */
fun LoadAnimationTask(json: MutableState<Any?>, unused: Any?) = effect {
    val context = unnamed.AppContextHolder.appContext
    json.value = withContext(Dispatchers.IO) {
        runCatching { context.assets.open("payment_success.json").bufferedReader().use { it.readText() } }.getOrDefault("")
    }
}
object AnimationJson { fun parse(json: String) = LottieCompositionSpec.JsonString(json) }
val LottieCompositionSpec.JsonString.json: String get() = jsonString
object CompositionSpec { fun fromJson(json: String): LottieCompositionSpec = LottieCompositionSpec.JsonString(json) }
class AssetOverrides(val imageAssetsFolder: String?)
typealias CompositionResultState = LottieCompositionResultImpl
/**
 * Each read makes a new state holding the value at that moment. The returned state does not follow
 * later changes of the result.
 */
val LottieCompositionResult.loading: State<Any?> get() = mutableStateOf(isLoading)
val LottieCompositionResult.failure: State<Any?> get() = mutableStateOf(error)
object StateFactory {
    fun <T> mutableState(value: T): MutableState<T> = mutableStateOf(value)
    fun <T> rememberUpdated(value: T, composer: Composer): State<T> = unnamed.ComposeEffectsBridge.rememberUpdated(value, composer)
    fun <T> derived(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> = unnamed.ComposeEffectsBridge.derived(policy, calculation)
    // Only JsonString specs load; any other spec gives null. The cache key is the text's hashCode,
    // so identical json text always uses the same key.
    fun loadComposition(context: Context, spec: LottieCompositionSpec, cacheKey: String, warm: Boolean) =
        (spec as? LottieCompositionSpec.JsonString)?.let { LottieCompositionFactory.fromJsonString(it.jsonString, it.jsonString.hashCode().toString()) }
}
fun CompositionLoadTask(assets: AssetOverrides, context: Context, spec: LottieCompositionSpec, onRetry: Any?, fontsFolder: String, fontExtension: String,
                        cacheKey: String, result: MutableState<Any?>, unused: Any?) = effect {
    // A spec that is not JsonString ends the task at once and leaves result untouched.
    val json = (spec as? LottieCompositionSpec.JsonString)?.jsonString ?: return@effect
    // result must already hold a LottieCompositionResultImpl, which this task completes.
    val target = result.value as LottieCompositionResultImpl
    // Parses on the IO dispatcher, using the same hash-based cache key as loadComposition.
    val loaded = withContext(Dispatchers.IO) { LottieCompositionFactory.fromJsonStringSync(json, json.hashCode().toString()) }
    val composition = loaded.value
    // Completes with the composition. Otherwise it fails with the parse exception, or with
    // IllegalStateException when no exception was recorded either.
    if (composition != null) target.complete(composition) else target.completeExceptionally(loaded.exception ?: IllegalStateException("No composition"))
}
/**
 * Three load states. AnimationView draws only AnimationLoaded and shows nothing for the other two.
 */
sealed class AnimationLoadState
/**
 * Instance returns the object itself.
 */
object AnimationLoading : AnimationLoadState() { val Instance: AnimationLoading get() = this }
class AnimationFailed(val error: Throwable) : AnimationLoadState()
class AnimationLoaded(val value: Any) : AnimationLoadState()
typealias AnimationComposition = LottieComposition
/** The animation's last drawn progress. */
data class PlaybackSnapshot(val progress: Float = 0f)
object RestartMode { val Immediately get() = LottieCancellationBehavior.Immediately }
typealias AnimatableHandle = LottieAnimatable
typealias AnimatableState = LottieAnimatable
fun AnimatableState(): LottieAnimatable = com.airbnb.lottie.compose.LottieAnimatable()
fun LottieAnimatable.progressValue() = progress
fun AnimationDriveTask(isPlaying: Boolean, restartOnPlay: Boolean, animatable: LottieAnimatable, composition: LottieComposition?, iterations: Int,
                       reverseOnRepeat: Boolean, speed: Float, clipSpec: LottieClipSpec?, cancel: LottieCancellationBehavior,
                       useCompositionFrameRate: Boolean, wasPlaying: MutableState<Any?>, unused: Any?) = effect {
    // Resets to the start only on a switch from not playing to playing with restartOnPlay on. For
    // example, pausing and then playing restarts from 0, while relaunching while already playing
    // keeps the current position.
    if (isPlaying && wasPlaying.value != true && restartOnPlay) animatable.resetToBeginning()
    // Recorded before the early return, so a pause is remembered and the next play counts as a
    // fresh start.
    wasPlaying.value = isPlaying
    // While paused, the task ends without animating.
    if (!isPlaying) return@effect
    // Animates from the animatable's current progress, with this call's own iterations, speed and
    // clip.
    animatable.animate(composition, iterations = iterations, reverseOnRepeat = reverseOnRepeat, speed = speed, clipSpec = clipSpec,
        initialProgress = animatable.progress, continueFromPreviousAnimate = false, cancellationBehavior = cancel,
        useCompositionFrameRate = useCompositionFrameRate)
}
/**
 * Copies the progress into playback once. It does not follow later frames, so the effect must run
 * again to update it.
 */
fun ProgressSyncTask(playback: MutableState<Any?>, progress: LottieAnimatable, unused: Any?) = effect {
    playback.value = PlaybackSnapshot(progress.progress)
}
/**
 * playback must hold a PlaybackSnapshot, or the cast fails.
 */
class ProgressReader(private val playback: MutableState<Any?>, private val kind: Int) : () -> Float {
    override fun invoke() = (playback.value as PlaybackSnapshot).progress
}
/** The success screen closes itself after a short while. */
fun FinishTimerTask(onFinished: Function0<*>, unused: Any?) = effect { delay(3000L); onFinished() }
class InvokeCallback(private val kind: Int, private val block: Function0<*>) : () -> Unit { override fun invoke() { block() } }
object Sizing { fun fillWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    fun size(modifier: Modifier, size: Float) = unnamed.size(modifier, size)
    fun width(modifier: Modifier, width: Float) = unnamed.width(modifier, width) }
object ColumnPolicies {
    fun columnPolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer, changed: Int) =
        ComposeLayoutBridge.columnPolicy(arrangement, alignment, composer, changed)
}
object RowPolicies {
    fun rowPolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer, changed: Int) =
        ComposeLayoutBridge.rowPolicy(arrangement, alignment, composer, changed)
}
object AnimationViews {
    /**
     * Only state, progress, modifier and composer reach the bridge. The color, the two extra
     * arguments and changed do not.
     */
    fun animation(state: AnimationLoadState, progress: Function0<*>, modifier: Modifier, color: Long, a: Any?, b: Boolean, composer: Composer, changed: Int) =
        AppHelpersBridge.animation(state, progress as () -> Float, modifier, composer)
}
/**
 * Draws a LottieAnimation only for a loaded state, whose value must be a LottieComposition.
 * Loading and failed states draw nothing.
 */
@Composable
fun AnimationView(state: AnimationLoadState, progress: () -> Float, modifier: Modifier) {
    if (state is AnimationLoaded) LottieAnimation(state.value as LottieComposition, progress, modifier)
}
@Composable fun SpacerView(modifier: Modifier) = Spacer(modifier)
/**
 * color is a packed Color value carried as a Long.
 */
@Composable fun IconView(icon: ImageVector, label: String?, modifier: Modifier, color: Long) = Icon(icon, label, modifier, Color(color.toULong()))
val Spacers.Instance: Spacers get() = this
fun Spacers.large(composer: Composer, changed: Int) = AppHelpersBridge.spacerLarge(composer)
fun Spacers.small(composer: Composer, changed: Int) = AppHelpersBridge.spacerSmall(composer)
object AppTheme { fun typography(composer: Composer): Typography = ComposeLayoutBridge.typography(composer) }
val Typography.headline: TextStyle get() = headlineSmall
val Typography.body: TextStyle get() = bodyMedium
val Typography.label: TextStyle get() = labelLarge
val AppColors.success: Color get() = Color(0xFF2EB872)
/**
 * Rebuilds a Color from ThemeColors.textPrimary's packed bits on every read.
 */
val AppColors.onSurface: Color get() = Color(ThemeColors.textPrimary.toULong())
object TextViews {
    // Forwards only text, modifier (Modifier when null), color and style. The size, spacing,
    // decoration, alignment, line, overflow and line-count arguments do not reach the bridge.
    fun text(text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, letterSpacing: Long, decoration: Any?, align: Any?,
             lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle, composer: Composer, changed: Int,
             changed1: Int, defaults: Int) = ComposeLayoutBridge.text(text, modifier ?: Modifier, color.value.toLong(), null, style, composer)
}
/**
 * Restart block for paymentSuccessScreen, which takes the changed flags first and the composer
 * second.
 */
class PaymentSuccessRestart(val modifier: Modifier, val onFinished: Function0<*>, val title: String, val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        unnamed.paymentSuccessScreen(updateChangedFlags(changed or 1), composer, modifier, title, onFinished)
}

// HomeNavigationEffect: the home graph follows the selected tab.
typealias HomeGraphHost = NavState
typealias HomeNavigator = NavHostController
val NavState.route get() = selectedTab
fun HomeGraphSyncTask(host: NavState, viewModel: HomeParentViewModel, navigator: NavHostController, unused: Any?) =
    unnamed.uih.HomeTabEffect(host, viewModel, navigator, unused)
// GraphRestartBlock (AppHelpers.kt imports this as that name): the first-commit unnamed.HomeContentLambda (kind 2 = HomeNavigationEffect = homeGraphEffect).
@Suppress("UNCHECKED_CAST")
fun homeContentRestart(modifier: Modifier, host: NavState, viewModel: HomeParentViewModel, navigator: NavHostController,
                      changed: Int, kind: Int): (Composer, Int) -> Unit =
    unnamed.HomeContentLambda(modifier, host, viewModel, navigator, changed, kind) as (Composer, Int) -> Unit

// iconLabelRow.
typealias IconSource = ImageVector
/**
 * Both floats are read as dp: horizontal on the left and right sides, vertical on the top and
 * bottom.
 */
object Paddings { fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = modifier.padding(Dp(horizontal), Dp(vertical)) }
object Clicks {
    /**
     * Bit 0 of mask set means the caller left enabled at its default, which makes the element
     * clickable whatever enabled holds. With the bit clear, enabled decides. For example, mask 1
     * with enabled false gives a clickable element, and mask 0 with enabled false does not.
     */
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int) =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = label) { onClick() }
}
object CommonUtils {
    fun padding(modifier: Modifier, values: PaddingValues) = modifier.padding(values)
    /**
     * Closes as Kotlin's use does. A null statement is skipped. With no pending failure, an
     * exception from close propagates. With one, the close exception is added to it as suppressed,
     * so the original failure stays the one thrown.
     */
    fun closeFinally(statement: AutoCloseable?, cause: Throwable?) {
        if (statement == null) return
        if (cause == null) statement.close() else try { statement.close() } catch (t: Throwable) { cause.addSuppressed(t) }
    }
}
/**
 * All four floats are read as dp, in start, top, end, bottom order.
 */
object PaddingValuesFactory { fun create(start: Float, top: Float, end: Float, bottom: Float, mask: Int) = PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom)) }
object IconViews {
    fun icon(icon: ImageVector, label: String?, modifier: Modifier, color: Color, composer: Composer, changed: Int, mask: Int) =
        AppHelpersBridge.icon(icon, label, modifier, color.value.toLong(), composer)
}
/**
 * Restart block for iconLabelRow, forcing the run through the low bit of changed.
 */
class RowRestartBlock(val label: String, val icon: ImageVector, val onClick: Function0<*>, val modifier: Modifier, val changed: Int, val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        unnamed.iconLabelRow(label, icon, onClick, modifier, composer, updateChangedFlags(changed or 1))
}

// rootLookaheadCoordinator: ui's LookaheadDelegate.rootLookaheadDelegate.
typealias CoordinatorRef = LookaheadDelegate
val LookaheadDelegate.layoutState get() = this
val LookaheadDelegate.node: LayoutNode get() = layoutNode
fun LayoutNode.parentNode() = parent
val LayoutNode.lookaheadRootNode get() = lookaheadRoot
fun androidx.compose.ui.node.NodeCoordinator.lookaheadDelegate() = lookaheadDelegate

// MoEngage storage helpers: encryption through the SDK's security module (absent: every crypto call fails), migration jobs.
enum class CipherAlgorithm { AES_256_GCM }
enum class CryptoStatus { SUCCESS, FAILURE }
class CryptoException(message: String) : Exception(message)
class CryptoResult(val status: CryptoStatus, val text: String?)
object CryptoEngine {
    /**
     * Shared by both directions. With no security handler, the result is FAILURE and block is
     * never called. Otherwise the key bytes become an AES key spec. Any Exception from block also
     * gives FAILURE with null text, so callers see a status rather than the cause.
     */
    private fun run(block: (SecurityHandler, SecretKeySpec) -> String, key: ByteArray): CryptoResult {
        val handler = unnamed.CryptoUtils.getSecurityHandler() ?: return CryptoResult(CryptoStatus.FAILURE, null)
        return try { CryptoResult(CryptoStatus.SUCCESS, block(handler, SecretKeySpec(key, "AES"))) } catch (e: Exception) { CryptoResult(CryptoStatus.FAILURE, null) }
    }
    /**
     * The value goes in as UTF-8 bytes, and the handler's result becomes the text.
     */
    fun encrypt(algorithm: CipherAlgorithm, key: ByteArray, value: String) = run({ h, k -> h.encryptUsingSecretKey(k, value.toByteArray()) }, key)
    /**
     * The handler's decrypted bytes are read back as a UTF-8 string.
     */
    fun decrypt(algorithm: CipherAlgorithm, key: ByteArray, value: String) = run({ h, k -> String(h.decryptUsingSecretKey(k, value)) }, key)
}
/** The instance's storage encryption settings: off unless the app's init config turns it on (it does not). */
class EncryptionConfig(private val enabled: Boolean = false, val encryptionKey: String = "") { fun isEnabled() = enabled }
class StorageConfig(private val encryption: EncryptionConfig = EncryptionConfig()) { fun encryptionConfig() = encryption }
class InitConfig(private val storage: StorageConfig = StorageConfig()) { fun storageConfig() = storage }
/**
 * Each read builds a new InitConfig from defaults, so encryption stays off and the key is
 * EncryptionConfig's default, whatever the instance holds.
 */
val SdkInstance.initConfig: InitConfig get() = InitConfig()
/**
 * Reads the key through that default chain, so it gives the same key for every instance and
 * context.
 */
class KeyProvider { companion object { fun secretFor(instance: SdkInstance, context: Context) = instance.initConfig.storageConfig().encryptionConfig().encryptionKey } }
class NamedLogMessage(vararg parts: Any?) : unnamed.LogLine(*parts)
class MigrationErrorMessage(vararg parts: Any?) : unnamed.LogLine(*parts)
/** The migration's key-value input: the encryption states and the objects it moves data between. */
class MapKeyValueStore(val objects: Map<String, Any?>) { fun getString(key: String) = objects[key] as String? }
val MigrationContext.store: Any? get() = provider
typealias DbAdapter = DatabaseAccessor
typealias TaskMode = unnamed.ExecutionMode
sealed class TaskSpec {
    class Plain : TaskSpec()
    class Tagged(val tag: String, val isSynchronous: Boolean) : TaskSpec()
}
typealias TaggedJob = unnamed.TaskJob
/** What migrateStorage asks of the SDK's storage migrator: move the rows into the encrypted or the plain database.
 *  (unnamed.StorageMigrator.migrateDatabases does this; that Java copy does not compile yet, so it is named here.) */
interface StorageMigrator {
    fun encryptData(instance: SdkInstance, plain: DatabaseAccessor, encrypted: DatabaseAccessor)
    fun decryptData(context: Context, previous: SdkInstance, instance: SdkInstance, plain: DatabaseAccessor, encrypted: DatabaseAccessor)
}
/** The job body: the same migration, run on the job's thread. */
private fun migrateNow(instance: SdkInstance, migrationContext: MigrationContext, migrator: StorageMigrator, context: Context, tag: String) {
    // runAsync is set on the shared context before the call and stays false afterwards for
    // anything else that uses the same context.
    migrationContext.runAsync = false
    unnamed.migrateStorage(instance, migrationContext, migrator, context, tag)
}
/**
 * Four job forms over the same migrateNow call: two are plain lambdas, and two are JobInfo values
 * carrying the tag, false and a Runnable.
 */
fun SubmitMigrationAction(instance: SdkInstance, migrationContext: MigrationContext, migrator: StorageMigrator, context: Context, tag: String) =
    { migrateNow(instance, migrationContext, migrator, context, tag) }
fun ExecuteMigrationAction(instance: SdkInstance, migrationContext: MigrationContext, migrator: StorageMigrator, context: Context, tag: String) =
    { migrateNow(instance, migrationContext, migrator, context, tag) }
fun SubmitMigrationRunnable(instance: SdkInstance, migrationContext: MigrationContext, migrator: StorageMigrator, context: Context, tag: String) =
    unnamed.JobInfo(tag, false, Runnable { migrateNow(instance, migrationContext, migrator, context, tag) })
fun ExecuteMigrationRunnable(instance: SdkInstance, migrationContext: MigrationContext, migrator: StorageMigrator, context: Context, tag: String) =
    unnamed.JobInfo(tag, false, Runnable { migrateNow(instance, migrationContext, migrator, context, tag) })

// The compiled-composable calls (runtime Composer API under the first commit's names).
/** Composer.Empty, the slot value of a position never remembered. */
object ComposerDefaults { val Empty: Any get() = Composer.Empty }
/** shouldExecute with its arguments in the first commit's order (flags first). */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean) = shouldExecute(parametersChanged, flags)
/** The restart block of a recompose scope: set through ScopeUpdateScope.updateScope. */
var androidx.compose.runtime.ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("updateBlock is write-only")
    set(value) = updateScope(value)
fun Composer.changedBoolean(value: Boolean) = changed(value)
/** ComposerImpl.end(isNode): closes a node (true) or a group (false). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
/**
 * Each method forwards to the ComposeEffectsBridge method of the same kind. As with LaunchedEffect
 * and DisposableEffect, a change in any key restarts the effect.
 */
object Effects {
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) =
        unnamed.ComposeEffectsBridge.disposableEffect(key, effect, composer)
    fun launchEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = unnamed.ComposeEffectsBridge.launchedEffect(composer, key, block)
    fun launchKeyedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        unnamed.ComposeEffectsBridge.launchedEffect2(key1, key2, block, composer)
    fun launchVarargEffect(keys: Array<Any?>, block: Function2<*, *, *>, composer: Composer) =
        unnamed.ComposeEffectsBridge.launchedEffectKeys(keys, block, composer)
    // A coroutine scope tied to the composition, built by the bridge's createScope with the given
    // context.
    fun rememberCompositionScope(context: CoroutineContext, composer: Composer): CoroutineScope =
        unnamed.ComposeEffectsBridge.createScope(context, composer)
}
object Alignments {
    val centerHorizontally get() = androidx.compose.ui.Alignment.CenterHorizontally
    val centerVertically get() = androidx.compose.ui.Alignment.CenterVertically
}
object Arrangements { val centered get() = androidx.compose.foundation.layout.Arrangement.Center }
object ModifierMaterializer { fun materialize(composer: Composer, modifier: Modifier) = UiKitNodes.materialize(composer, modifier) }
/** ComposeUiNode's constructor and setters (ui's Layout node update). */
object NodeSetters {
    /**
     * Each getter fetches its function from UiKitNodes again on every read.
     */
    val factory get() = UiKitNodes.constructor()
    val setPolicy get() = UiKitNodes.setMeasurePolicy()
    val setLocals get() = UiKitNodes.setLocals()
    val setKeyHash get() = UiKitNodes.setCompositeKeyHash()
    val setModifier get() = UiKitNodes.setModifier()
    /** The node's init step; the served ui sets nothing there. */
    val initNode: (androidx.compose.ui.node.ComposeUiNode) -> Unit get() = {}
}
/** runtime's Updater on the composer's current node. */
object NodeUpdater {
    /**
     * Updater.set runs block only when the node is being inserted or value differs from the value
     * it saw last time, so unchanged values cost no work on recomposition.
     */
    fun <T> set(composer: Composer, value: T, block: Function2<androidx.compose.ui.node.ComposeUiNode, T, Unit>) =
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(value, block)
    /**
     * The same rule applied to the int composite key hash.
     */
    fun setKey(composer: Composer, value: Int, block: Function2<androidx.compose.ui.node.ComposeUiNode, Int, Unit>) =
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(value, block)
    /**
     * init runs block only while the node is being inserted, never on later recompositions.
     */
    fun apply(composer: Composer, block: (androidx.compose.ui.node.ComposeUiNode) -> Unit) =
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).init(block)
}
