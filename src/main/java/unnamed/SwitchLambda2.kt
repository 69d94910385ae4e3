package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

import com.google.firebase.sessions.FirebaseSessionsComponent

import `in`.dortarix.hypersdk.services.HyperPaymentsServices

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestBuilder

import java.io.ByteArrayInputStream
import java.util.concurrent.CompletableFuture

import javax.xml.parsers.DocumentBuilderFactory

import kotlin.math.abs

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

import org.json.JSONObject
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.xml.sax.InputSource

import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel
import story.tv.drama.reels.feature.payment.domain.model.DortaRixCallbackResult

/**
 * One Function1 that branches on kind: target is the captured object, value the call argument.
 * Each branch casts both, so a mismatched pairing throws ClassCastException.
 */
class SwitchLambda2(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    public override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val sink = target as CommandSink
                // StopSignal goes out only when value is false; true does nothing.
                if (!(value as Boolean)) sink.handleCommand(StopSignal)
                Unit
            }
            1 -> io.ktor.util.cio.a(target as FileChannelTask, value as Throwable)
            2 -> FirebaseSessionsComponent.MainModule.Companion.d(
                target as com.google.firebase.sessions.f,
                value as CorruptionException
            )
            3 -> {
                val views = target as ViewList
                val items = views.items
                val size = views.size
                // Only the first size entries of items are refreshed, not the whole backing list.
                for (i in 0 until size) {
                    (items[i] as ListedView).refresh()
                }
                Unit
            }
            4 -> {
                val source = target as ItemSource
                val state = value as ItemState
                // The lookup uses a copy of the state with its first and last fields set to null,
                // so they do not affect the result.
                source.resolve(ItemState(null, state.spec, state.style, state.variant, state.key, null)).value
            }
            5 -> kotlinx.coroutines.future.a(target as CompletableFuture<Any?>, value as Throwable)
            6 -> {
                val rule = target as StaleEntryRule
                val preferences = value as MutablePreferences
                val totalKey = StaleEntryRule.TOTAL_OPEN_COUNT
                var keptCount = 0L
                // Keep only set entries that contain today's date, each reduced to that single date
                for ((key, entryValue) in preferences.asMap().entries) {
                    if (entryValue !is Set<*>) continue
                    val lastUpdatedDateStr = rule.formatDate(System.currentTimeMillis())
                    if (!entryValue.contains(lastUpdatedDateStr)) {
                        preferences.remove(key)
                        continue
                    }
                    // Each kept entry is replaced by an immutable one-element set of today's date.
                    preferences[key as Preferences.Key<Set<String>>] = java.util.Set.of(lastUpdatedDateStr)
                    keptCount += 1L
                }
                // The total tracks how many set entries survived, e.g. three sets with two holding
                // today give 2. With none left the key is removed rather than stored as 0.
                if (keptCount == 0L) {
                    preferences.remove(totalKey)
                } else {
                    preferences[totalKey as Preferences.Key<Long>] = keptCount
                }
                null
            }
            7 -> HomeParentViewModel.selectTabState(target as Route.HomeGraph, value as NavState)
            8 -> HomeParentViewModel.selectTabFromAction(target as HomeParentAction.SelectTabAction, value as NavState)
            9 -> {
                val model = target as HomeParentViewModel
                val graph = value as Route.HomeGraph
                model.onAction(HomeParentAction.SelectGraph(graph))
                Unit
            }
            10 -> HomeTabViewModel.applyFlexibleUpdateError(target as UpdateEvent.FlexibleError, value as HomeTabState)
            11 -> HomeTabViewModel.applyDownloadedUpdate(target as UpdateEvent.Downloaded, value as HomeTabState)
            12 -> HomeTabViewModel.applyCategorySelection(target as TabItem, value as HomeTabState)
            13 -> {
                // Marks an update as pending, clears in-progress and stores the install event as
                // the available update.
                val install = target as UpdateEvent.Install
                (value as HomeTabState).copy(updatePending = true, updateInProgress = false, updateAvailable = install)
            }
            14 -> {
                val progress = target as PurchaseProgress
                (value as HomeTabState).copy(paymentState = progress)
            }
            15 -> HttpClient.h(target as HttpClient, value as Throwable)
            16 -> HttpClientConfig.e(target as HttpClientPlugin<*, *>, value as HttpClient)
            17 -> io.ktor.client.a(target as HttpClientEngine, value as Throwable)
            18 -> io.ktor.client.plugins.a(target as DisposableHandle, value as Throwable)
            19 -> io.ktor.client.plugins.b(target as HttpRequestBuilder, value as Throwable)
            20 -> io.ktor.client.plugins.b(target as Job, value as Throwable)
            21 -> HyperPaymentsServices.k(target as HyperPaymentsServices, value as JSONObject)
            22 -> {
                val transform = target as DrawTransform
                val bytes = value as ByteArray
                val factory = DocumentBuilderFactory.newInstance()
                factory.isNamespaceAware = true
                // Reject DOCTYPE declarations so no external entities get resolved
                runCatching { factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true) }
                val builder = factory.newDocumentBuilder()
                val documentElement = builder.parse(InputSource(ByteArrayInputStream(bytes))).documentElement
                val root = SvgElement(documentElement)
                val parsedBaseState = VectorState()
                // Width and height go through DimensionParser with transform, while viewport
                // values are plain floats defaulting to 0 when absent. A non-numeric viewport
                // throws NumberFormatException.
                val width = DimensionParser.parseDimension(SvgParser.attribute(root, "width"), transform)
                val height = DimensionParser.parseDimension(SvgParser.attribute(root, "height"), transform)
                val viewportWidth: Float = SvgParser.attribute(root, "viewportWidth")?.toFloat() ?: 0.0f
                val viewportHeight: Float = SvgParser.attribute(root, "viewportHeight")?.toFloat() ?: 0.0f
                // Only the exact string "true" enables auto-mirroring.
                val autoMirrored: Boolean = SvgParser.attribute(root, "autoMirrored") == "true"
                val imageBuilder = ImageVector.Builder(
                    defaultWidth = width,
                    defaultHeight = height,
                    viewportWidth = viewportWidth,
                    viewportHeight = viewportHeight,
                    autoMirror = autoMirrored
                )
                // All children must be added to imageBuilder before build() below.
                SvgParser.parseChildren(root, imageBuilder, parsedBaseState)
                VectorPainterWrapper(imageBuilder.build())
            }
            23 -> {
                val result = target as DortaRixCallbackResult
                val state = value as PaymentState
                // The cast throws if result is any subtype other than InitSuccess.
                state.copy(isInitSuccess = (result as DortaRixCallbackResult.InitSuccess).isSuccess)
            }
            24 -> {
                val storyKind = target as StoryKind
                val module = value as Module
                // The second ShowFactory argument, 0 or 1, selects which definition it produces
                // for the same storyKind.
                module.single<DortarixConfig>(definition = ShowFactory(storyKind, 0) as Definition<DortarixConfig>)
                module.single<Schedule>(definition = ShowFactory(storyKind, 1) as Definition<Schedule>)
                Unit
            }
            25 -> (target as IndexedLookup).lookup(value as Int)
            26 -> {
                val state = target as AgeCountModel
                val prefetchState = state.prefetchState
                val prefetchStrategy = state.prefetchStrategy
                val prefetchingEnabled = state.prefetchingEnabled
                // The drag delta is negated here and the consumed amount negated back on return.
                var delta: Float = -(value as Float)
                var consumedDelta: Float = 0.0f
                // Scrolling happens only if there is room in that direction: negative delta needs
                // canScrollForward, positive needs canScrollBackward. Otherwise nothing is
                // consumed.
                if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
                    // Pending scroll must be within half a pixel on entry; a larger value is
                    // reported.
                    if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                        ErrorReporter.invalidState("entered drag with non-zero pending scroll")
                    }
                    state.scrollToBeConsumed += delta
                    // Amounts within half a pixel stay pending and trigger no layout pass.
                    if (abs(state.scrollToBeConsumed) > 0.5f) {
                        val previousPassDelta: Float = state.scrollToBeConsumed
                        // Layout shifts by whole pixels, e.g. 2.6 pending becomes an offset of 3.
                        val scrollOffset: Int = MathUtils.roundToInt(previousPassDelta)
                        var layoutInfo: MeasuredLazyLine? = null
                        val scrolledLayout = (state.layoutState.value as MeasuredLazyLine)
                            .withScrollOffset(scrollOffset, !state.lookaheadEnabled)
                        if (scrolledLayout != null) {
                            val approach = state.approachLayout
                            // With an approach layout, both layouts must accept the offset; if
                            // either refuses, the remeasure path runs.
                            if (approach != null) {
                                val scrolledApproach = approach.withScrollOffset(scrollOffset, true)
                                if (scrolledApproach != null) {
                                    state.approachLayout = scrolledApproach
                                    layoutInfo = scrolledLayout
                                }
                            } else {
                                layoutInfo = scrolledLayout
                            }
                        }
                        if (layoutInfo != null) {
                            state.applyMeasureResult(layoutInfo, state.lookaheadEnabled, true)
                            StateSignals.touch(state.measurementTrigger)
                            // consumedPass is what this pass used up, e.g. pending falling from
                            // 2.6 to 0 gives 2.6.
                            val consumedPass: Float = previousPassDelta - state.scrollToBeConsumed
                            if (prefetchingEnabled) {
                                prefetchStrategy.onScroll(prefetchState, consumedPass, layoutInfo)
                            }
                        } else {
                            val remeasurement = state.remeasurement
                            if (remeasurement != null) {
                                (remeasurement as MeasureNode).forceRemeasure()
                            }
                            val consumedPass: Float = previousPassDelta - state.scrollToBeConsumed
                            val currentLayout: MeasuredLazyLine = state.currentLayout()
                            if (prefetchingEnabled) {
                                prefetchStrategy.onScroll(prefetchState, consumedPass, currentLayout)
                            }
                        }
                    }

                    // Leftover beyond half a pixel could not be scrolled, so it is taken off delta
                    // and cleared, e.g. delta -10 with -4 left reports -6.
                    if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                        delta -= state.scrollToBeConsumed
                        state.scrollToBeConsumed = 0.0f
                    }
                    consumedDelta = delta
                }
                -consumedDelta
            }
            27 -> CacheEntryElement(target as ComposableLambdaCache.CacheEntry)
            28 -> MultiLambdaElement(target as MultiLambdaHolder)
            else -> LayoutProviderFunctions.resolveItem(target as LayoutProvider, value as Int)
        }
    }
}
