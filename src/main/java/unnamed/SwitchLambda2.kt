/*
 * A single function class that picks one behaviour by kind and casts target and value to the types
 * that behaviour expects. The cases cover a playback stop command, Ktor cleanup hooks, DataStore
 * preference pruning, home and payment state reducers, dependency registration, SVG parsing into a
 * vector painter, and list or layout lookups. If kind and arguments don't match, the cast throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Density as DrawTransform
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

import `in`.dortarix.hypersdk.services.HyperPaymentsServices

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestBuilder

import java.io.ByteArrayInputStream
import java.util.concurrent.CompletableFuture

import javax.xml.parsers.DocumentBuilderFactory


import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

import org.json.JSONObject
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.xml.sax.InputSource

import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.feature.payment.domain.model.DortaRixCallbackResult
import unnamed.LazyItemCache as ComposableLambdaCache

class SwitchLambda2(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    public override operator fun invoke(value: Any?): Any? {
        // Any kind outside 0 to 28 falls to the layout item branch.
        return when (kind) {
            0 -> {
                val sink = target as PlaybackController
                // Only false sends the stop command; true does nothing, and both return Unit.
                if (!(value as Boolean)) sink.handleCommand(StopSignal.INSTANCE)
                Unit
            }
            1 -> unnamed.noreflect.KtorLambdas.closeFile(target as Lazy<*>, value as Throwable?)
            // Builds replacement preferences from the corruption exception; target is not used.
            2 -> SessionConfigsCorruption.replace(value as CorruptionException)
            3 -> {
                val views = target as ViewList
                val items = views.items
                val size = views.size
                // Loops to views.size, not the length of items, so only the first size entries are
                // refreshed.
                for (i in 0 until size) {
                    (items[i] as ListedView).refresh()
                }
                Unit
            }
            4 -> {
                // Compose's FontFamilyResolverImpl default typeface: the request is resolved again
                // with its font family set to null (its private lambda, run by reflection).
                DispatchStandIns.privateStatic("androidx.compose.ui.text.font.FontFamilyResolverImpl", "createDefaultTypeface\$lambda\$0", target, value)
            }
            // A job's completion handed to its CompletableFuture (kotlinx-coroutines asCompletableFuture).
            5 -> {
                val future = target as CompletableFuture<Any?>
                val cause = value as Throwable?
                if (cause == null) future.complete(Unit) else future.completeExceptionally(cause)
                Unit
            }
            6 -> {
                val rule = target as StaleEntryRule
                val preferences = value as MutablePreferences
                val totalKey = StaleEntryRule.TOTAL_OPEN_COUNT
                var keptCount = 0L
                // Keep only set entries that contain today's date, each reduced to that single date
                for ((key, entryValue) in preferences.asMap().entries) {
                    // Entries that aren't sets, such as the total counter, are skipped and kept.
                    if (entryValue !is Set<*>) continue
                    // Today's date is formatted inside the loop, so each entry is checked against
                    // the time of its own iteration.
                    val lastUpdatedDateStr = rule.formatDate(System.currentTimeMillis())
                    if (!entryValue.contains(lastUpdatedDateStr)) {
                        preferences.remove(key)
                        continue
                    }
                    // For example, an entry holding {yesterday, today} becomes {today} and adds
                    // one to keptCount, while an entry holding only {yesterday} was removed above.
                    preferences[key as Preferences.Key<Set<String>>] = java.util.Set.of(lastUpdatedDateStr)
                    keptCount += 1L
                }
                // With no surviving entry the total key is removed; otherwise it is set to the
                // count of surviving entries.
                if (keptCount == 0L) {
                    preferences.remove(totalKey)
                } else {
                    preferences[totalKey as Preferences.Key<Long>] = keptCount
                }
                null
            }
            // Both tab cases use one reducer; case 8 first takes the tab out of its action.
            7 -> DispatchReducers.selectTab(target as Route.HomeGraph, value as NavState)
            8 -> DispatchReducers.selectTab((target as HomeParentAction.SelectTab).tab, value as NavState)
            9 -> {
                val model = target as HomeParentViewModel
                val graph = value as Route.HomeGraph
                // A tab click goes through the view model's action handler rather than a reducer
                // and returns Unit.
                model.onAction(HomeParentAction.BottomNavTabClicked(graph))
                Unit
            }
            // Each reducer case returns a new HomeTabState built from the target.
            10 -> DispatchReducers.showUpdateError(target as FlexibleUpdateState.Error, value as HomeTabState)
            11 -> DispatchReducers.showUpdateProgress(target as FlexibleUpdateState.Downloaded, value as HomeTabState)
            12 -> DispatchReducers.selectCategory(target as TabItem, value as HomeTabState)
            13 -> {
                // An update under way (pending, downloading or installing): the banner and the
                // error are hidden and the update state is kept.
                val install = target as FlexibleUpdateState
                DispatchReducers.showUpdateProgress(install, value as HomeTabState)
            }
            14 -> {
                // Returns a copy of the payment state with only the purchase progress replaced.
                val progress = target as PurchaseProgress
                (value as PaymentState).copy(purchaseInfo = progress)
            }
            // Cases 15 to 20 are Ktor's own private lambda bodies: written copies (unnamed.noreflect), 16 run by reflection.
            15 -> unnamed.noreflect.KtorLambdas.cancelEngine(target as HttpClient, value as Throwable?)
            16 -> DispatchStandIns.privateStatic("io.ktor.client.HttpClientConfig", "install\$lambda\$2", target as HttpClientPlugin<*, *>, value as HttpClient)
            17 -> unnamed.noreflect.KtorLambdas.closeEngine(target as HttpClientEngine, value as Throwable?)
            18 -> unnamed.noreflect.KtorLambdas.disposeHandle(target as DisposableHandle, value as Throwable?)
            19 -> unnamed.noreflect.KtorLambdas.completeRequestJob(target as HttpRequestBuilder, value as Throwable?)
            20 -> unnamed.noreflect.KtorLambdas.cancelTimeout(target as Job, value as Throwable?)
            21 -> HyperPaymentsServices.k(target as HyperPaymentsServices, value as JSONObject)
            22 -> {
                val transform = target as DrawTransform
                val bytes = value as ByteArray
                // Creates a new parser factory on every call.
                val factory = DocumentBuilderFactory.newInstance()
                factory.isNamespaceAware = true
                // Reject DOCTYPE declarations so no external entities get resolved
                runCatching { factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true) }
                val builder = factory.newDocumentBuilder()
                // The bytes must hold a whole XML document; its root element is wrapped for
                // attribute lookup.
                val documentElement = builder.parse(InputSource(ByteArrayInputStream(bytes))).documentElement
                val root = SvgElement(documentElement)
                val parsedBaseState = VectorState()
                // Width and height text is resolved with the density passed as target.
                val width = DimensionParser.parseDimension(SvgParser.attribute(root, "width"), transform)
                val height = DimensionParser.parseDimension(SvgParser.attribute(root, "height"), transform)
                // A missing viewport attribute defaults to 0f; non-numeric text throws
                // NumberFormatException.
                val viewportWidth: Float = SvgParser.attribute(root, "viewportWidth")?.toFloat() ?: 0.0f
                val viewportHeight: Float = SvgParser.attribute(root, "viewportHeight")?.toFloat() ?: 0.0f
                // Only the exact text "true" turns on auto-mirroring.
                val autoMirrored: Boolean = SvgParser.attribute(root, "autoMirrored") == "true"
                val imageBuilder = ImageVector.Builder(
                    defaultWidth = width,
                    defaultHeight = height,
                    viewportWidth = viewportWidth,
                    viewportHeight = viewportHeight,
                    autoMirror = autoMirrored
                )
                // Child elements are added to the builder, starting from the fresh VectorState,
                // before build is called.
                SvgParser.parseChildren(root, imageBuilder, parsedBaseState)
                VectorPainterWrapper(imageBuilder.build())
            }
            23 -> {
                val result = target as DortaRixCallbackResult
                val state = value as PaymentState
                // The cast requires an init-success result; any other result type throws
                // ClassCastException.
                state.copy(isDortaRixInitialized = (result as DortaRixCallbackResult.InitSuccess).isSuccess)
            }
            24 -> {
                val storyKind = target as StoryKind
                val module = value as Module
                // Registers two singletons, both made by ShowFactory with the same storyKind and
                // selectors 0 and 1.
                module.single<DortarixConfig>(definition = ShowFactory(storyKind, 0) as Definition<DortarixConfig>)
                module.single<Schedule>(definition = ShowFactory(storyKind, 1) as Definition<Schedule>)
                Unit
            }
            25 -> (target as IndexedLookup).lookup(value as Int)
            // LazyListState's scroll callback: the drag delta is negated into its layout pass and
            // the consumed amount negated back.
            26 -> (target as LazyListState).dispatchRawDelta(value as Float)
            // Each call wraps the target in a new element.
            27 -> CacheEntryElement(target as ComposableLambdaCache.CacheEntry)
            28 -> MultiLambdaElement(target as MultiLambdaHolder)
            else -> LayoutProviderFunctions.resolveItem(target as LayoutProvider, value as Int)
        }
    }
}
