/*
 * Routes many unrelated one-argument callbacks through a single function class: each SwitchLambda
 * instance stores an integer case id and two captured values, and invoke casts those captures and
 * its argument to the types the chosen case expects. The cases cover UI callbacks, drawing,
 * Room/SQLite statement work, Ktor header and channel handling, navigation graph registration and
 * Compose typeface resolution. The largest, case 28, picks fonts by style and weight and then
 * loads them through a cache. ComposableBlock wraps composable bodies for case 3, and the private
 * extensions and aliases at the end give case 28 and the database cases short names for library
 * members. Callers must pair each id with captures of the matching types, because a mismatch fails
 * with ClassCastException only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Path as DrawPath
import androidx.compose.ui.graphics.Brush as DrawBrush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as ContentDrawer
import androidx.compose.ui.graphics.Outline as ShapeOutline
import androidx.compose.ui.text.input.TextFieldValue as FieldValue
import androidx.compose.foundation.interaction.MutableInteractionSource as EventTarget
import androidx.compose.foundation.interaction.Interaction as InputEvent
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.Orientation as DragAxis
import androidx.compose.ui.unit.Density as PositionSource
import androidx.compose.ui.unit.IntSize
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection as DbConnection
import coil3.disk.DiskLruCache as DiskCache
import io.ktor.http.HttpHeaders
import io.ktor.client.request.url

import androidx.compose.ui.text.font.TypefaceRequest as TypefaceQuery
import androidx.compose.ui.text.font.FontListFontFamily as FontListFamily
import androidx.compose.ui.text.font.Font as FontEntry
import androidx.compose.ui.text.font.FontWeight as Weight
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.AsyncFontListLoader
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.font.TypefaceResult.Immutable as ImmutableTypefaceResult
import androidx.compose.ui.text.font.TypefaceResult.Async as AsyncTypefaceResult
import androidx.compose.ui.text.font.DefaultFontFamily as DefaultFamily
import androidx.compose.ui.text.font.GenericFontFamily as GenericFamily
import androidx.compose.ui.text.font.LoadedFontFamily as LoadedFamily
import androidx.compose.ui.text.font.synthesizeTypeface

import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeadersBuilder
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel

import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import java.util.concurrent.CompletableFuture

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

import story.tv.drama.reels.app.OnBoardingGraph
import story.tv.drama.reels.app.TransactionHistoryGraph
import story.tv.drama.reels.app.Route
import androidx.navigation.NavHostController as AppNavigator
import androidx.navigation.NavGraphBuilder as GraphBuilder
import unnamed.RouteScreenContent as NavigatorScreen
import unnamed.NavRouteRegistrar as NestedGraphBuilder
import story.tv.drama.reels.core.presentation.AppViewModel
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection


// An unchecked cast: Kotlin's checked cast to a function type reads the lambda's arity as 2, the first FunctionN it implements.
@Suppress("UNCHECKED_CAST")
private fun <T> ComposableBlock(key: Int, tracked: Boolean, block: Any): T = composableLambdaInstance(key, tracked, block) as T

/** Shared one-argument lambda; [switchId] selects which body runs. */
class SwitchLambda(
    @JvmField val switchId: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) : (Any?) -> Any? {

    /**
     * Dispatches on switchId, and each branch casts firstCapture, secondCapture and o to its own
     * types. Branches run for their effect and most end with Unit. Several return a computed value
     * instead: the statement block's result in case 4, a new state copy in case 24, a row id in
     * case 25, a changed-row count in case 26, a TypefaceResult in case 28, and the future's
     * completion flag in the default branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Any id not listed, including a negative one, falls to the final else branch, which moves
        // a Deferred's outcome into a CompletableFuture.
        return when (switchId) {
            0 -> {
                // Removes the registered callback from the shared observer collection by equals. A
                // second call finds nothing to remove, and remove then returns false without
                // changing the collection.
                val observers = firstCapture as ObserverList
                val callback = secondCapture as RegisteredCallback
                observers.remove(callback)
                Unit
            }
            1 -> {
                // Pairs the string argument with the id of the item in the captured Selected state
                // and sends both as one ItemSelectedEvent through the captured event handler.
                val onEvent = firstCapture as (Any?) -> Any?
                val state = secondCapture as SelectionState.Selected
                val text = o as String
                onEvent(ItemSelectedEvent(text, state.item.id))
                Unit
            }
            2 -> {
                // Builds the event from the section's configured text, the string argument and the
                // section id. A null sectionId is sent as an empty string, so the event never
                // carries null there.
                val onEvent = firstCapture as (Any?) -> Any?
                val section = secondCapture as HomeSection.AllDrama
                val text = o as String
                onEvent(
                    SeeAllClickedEvent(
                        section.config.text.toString(), text,
                        section.config.sectionId ?: ""
                    )
                )
                Unit
            }
            3 -> {
                val navigator = firstCapture as AppNavigator
                val viewModel = secondCapture as AppViewModel
                val builder = o as GraphBuilder
                // One type map and one deep-link list are shared by every destination and nested
                // graph registered below.
                val typeMap = EmptyTypeMap.INSTANCE
                val deepLinks = EmptyDeepLinks.INSTANCE
                // Each destination gets its own body object, built from the navigator and an
                // integer case, and wrapped by ComposableBlock under a distinct key with tracking
                // on.
                NavDestinations.composable(
                    builder, OnBoardingGraph.OnBoardingRouteScreen::class, typeMap, deepLinks, null,
                    null, null, null, ComposableBlock(834277188, true, NavigatorScreen(navigator, 1))
                )
                NavDestinations.composable(
                    builder, Route.HomeGraph.HomePage::class, typeMap, deepLinks, null, null,
                    null, null, ComposableBlock(-105065017, true, NavigatorScreen(navigator, 0))
                )
                NavDestinations.composable(
                    builder, Route.SeeAllSectionGraph.SeeAllScreen::class, typeMap,
                    deepLinks, null, null, null, null, ComposableBlock(-119999023, true, NavigatorScreen(navigator, 6))
                )
                // The episode destination is the only one registered here whose body also receives
                // the AppViewModel.
                NavDestinations.composable(
                    builder, Route.EpisodeGraph.EpisodeRouteScreen::class, typeMap,
                    deepLinks, null, null, null, null,
                    ComposableBlock(1839618859, true, ViewModelScreen(0, viewModel, navigator))
                )
                // The same two objects fill both transition pairs of the web-view destination.
                // Every other destination registered directly on the builder passes null in those
                // four slots.
                val enterTransition = KoinModuleConfigurer(18)
                val exitTransition = KoinModuleConfigurer(19)
                NavDestinations.composable(
                    builder, Route.WebViewGraph.WebView::class, typeMap, deepLinks, enterTransition,
                    exitTransition, enterTransition, exitTransition,
                    ComposableBlock(1323479802, true, NavigatorScreen(navigator, 11))
                )
                // The payment and transaction-history graphs are given a start-route instance,
                // while subscription settings and search are given the start destination's class.
                // The contents of each nested graph come from a NestedGraphBuilder built with the
                // navigator and its own integer case.
                NestedGraphs.navigationWithStartRoute(
                    builder, Route.PaymentGraph::class,
                    Route.PaymentGraph.PaymentPlansRouteScreen(), typeMap, NestedGraphBuilder(navigator, 8)
                )
                NestedGraphs.navigationWithStartClass(
                    builder, Route.SubscriptionSettingsGraph::class,
                    Route.SubscriptionSettingsGraph.SubscriptionSettingsRouteScreen::class, typeMap,
                    NestedGraphBuilder(navigator, 16)
                )
                NestedGraphs.navigationWithStartRoute(
                    builder, TransactionHistoryGraph::class, TransactionHistoryGraph.TransactionHistoryScreen, typeMap,
                    NestedGraphBuilder(navigator, 17)
                )
                NestedGraphs.navigationWithStartClass(
                    builder, Route.SearchSectionGraph::class,
                    Route.SearchSectionGraph.SearchScreen::class, typeMap, NestedGraphBuilder(navigator, 15)
                )
                // The profile screen and video player settings are registered directly on the
                // outer builder, not inside a nested graph.
                NavDestinations.composable(
                    builder, Route.ProfileGraph.ProfileScreen::class, typeMap, deepLinks, null, null, null, null,
                    ComposableBlock(1954180354, true, NavigatorScreen(navigator, 3))
                )
                NavDestinations.composable(
                    builder, Route.ProfileGraph.VideoPlayerSettings::class, typeMap, deepLinks, null, null, null, null,
                    ComposableBlock(1149633977, true, NavigatorScreen(navigator, 4))
                )
                Unit
            }
            4 -> {
                // Runs a caller-supplied block against a freshly prepared statement for the
                // captured query's SQL and returns whatever the block returns.
                val query = firstCapture as RoomSQLiteQuery
                val block = secondCapture as (Any?) -> Any?
                val connection = o as DbConnection
                val statement = connection.prepare(query.sql)
                // Binding and the block both run inside try, so the statement is closed even when
                // either one throws. The exception still propagates to the caller.
                try {
                    // bindTo binds each argument by its type code, slot 1 upward (RoomSQLiteQuery keeps the codes private).
                    query.bindTo(statement)
                    // The block receives the bound statement and must finish using it before
                    // returning, because finally closes it right after.
                    block(statement)
                } finally {
                    statement.close()
                }
            }
            5 -> {
                // Disposes the node's handle and then completes the holder's pending Deferred with
                // Unit, so any coroutine awaiting it resumes.
                val node = firstCapture as DeferredHolder.Node
                val request = secondCapture as DeferredHolder
                node.disposable?.dispose()
                // Nulling both fields after use means a second invoke finds nothing to dispose or
                // complete and does no further work.
                node.disposable = null
                request.deferred?.complete(Unit)
                request.deferred = null
                Unit
            }
            6 -> {
                // Forwards the new field value only when it differs by equals from the captured
                // current value. An update identical to the shown value therefore does not trigger
                // onChange.
                val current = firstCapture as FieldValue
                val onChange = secondCapture as (Any?) -> Any?
                val newValue = o as FieldValue
                if (current != newValue) {
                    onChange(newValue)
                }
                Unit
            }
            7 -> {
                // emit suspends, so it runs in a new coroutine in the captured scope. invoke
                // returns before the interaction is delivered, and if the scope is already
                // cancelled the interaction is not emitted.
                val scope = firstCapture as CoroutineScope
                val target = secondCapture as EventTarget
                val event = o as InputEvent
                scope.launch { target.emit(event) }
                Unit
            }
            8 -> {
                // Replaces rather than adds: any existing Authorization header is removed first.
                // This leaves exactly one header, holding Bearer followed by the captured access
                // token.
                val headers = o as HeadersBuilder
                if (headers.contains(HttpHeaders.Authorization)) headers.remove(HttpHeaders.Authorization)
                headers.append(HttpHeaders.Authorization, "Bearer ${(firstCapture as BearerTokens).accessToken}")
            }
            9 -> {
                // Draws the node's own content first and then fills the captured path with the
                // brush on top, so the path overlays the content rather than sitting under it.
                val path = firstCapture as DrawPath
                val brush = secondCapture as DrawBrush
                val drawer = o as ContentDrawer
                drawer.drawContent()
                drawer.drawPath(path, brush)
                Unit
            }
            10 -> {
                // Uses the same order as case 9, but takes the path from a Generic outline. Only
                // Generic outlines can reach this branch; any other Outline subtype fails the
                // cast.
                val outline = firstCapture as ShapeOutline.Generic
                val brush = secondCapture as DrawBrush
                val drawer = o as ContentDrawer
                drawer.drawContent()
                drawer.drawPath(outline.path, brush)
                Unit
            }
            11 -> {
                // Unregisters the captured entry from the holder's registry.
                val holder = firstCapture as CallbackHolder
                val entry = secondCapture as CallbackList.Entry
                holder.registry.unregister(entry)
                Unit
            }
            // Writes as many bytes as the channel accepts from the buffer, advancing the buffer's
            // position, and stores that count in the captured IntRef for the caller to read. A
            // non-blocking channel can report 0.
            12 -> (firstCapture as Ref.IntRef).element = (secondCapture as WritableByteChannel).write(o as ByteBuffer)
            13 -> {
                // Sets the request URL scheme to ws and the port to the captured value, which may
                // be null, leaving host and path unset. It then runs the captured configuration
                // block on the same request, so anything that block sets is applied afterwards and
                // wins.
                val request = o as HttpRequestBuilder
                request.url("ws", null, firstCapture as Int?, null)
                (secondCapture as (Any?) -> Any?)(request)
            }
            // A null cause does nothing. A non-null cause cancels both captured write channels
            // with it, first the first capture and then the second.
            14 -> (o as Throwable?)?.let { (firstCapture as ByteWriteChannel).cancel(it); (secondCapture as ByteWriteChannel).cancel(it) }
            // Unlike case 14, both channels are cancelled here even when the cause is null.
            15 -> { (firstCapture as ByteChannel).cancel(o as Throwable?); (secondCapture as ByteChannel).cancel(o as Throwable?) }
            16 -> {
                // Passes the captured item's action to the handler.
                val handler = firstCapture as ActionHandler
                val item = secondCapture as ActionItem
                handler.invoke(item.action)
                Unit
            }
            17 -> {
                // Calls onPress before recording the press, so the callback runs while the tracker
                // is still in its previous phase. The Pressed phase then stores the offset in its
                // packed Long form.
                val onPress = firstCapture as () -> Any?
                val tracker = secondCapture as PointerTracker
                val offset = o as PackedOffset
                onPress()
                tracker.phase.value = PointerTracker.Phase.Pressed(offset.packedValue)
                Unit
            }
            18 -> {
                // Always draws the content first, then overlays a rectangle the size of the draw
                // area filled with the brush, but only while either the focused or the pressed
                // flag reads true.
                val state = firstCapture as FocusHighlightState
                val brush = secondCapture as DrawBrush
                val drawer = o as ContentDrawer
                drawer.drawContent()
                if (state.focused.value as Boolean || state.pressed.value as Boolean) {
                    drawer.drawRect(brush)
                }
                Unit
            }
            19 -> {
                // Inserts the captured entry on the given connection through the DAO's insert
                // adapter. No row id comes back from this branch.
                val dao = firstCapture as HistoryDao
                val entry = secondCapture as Any
                val connection = o as DbConnection
                dao.insertAdapter.insert(connection, entry)
                Unit
            }
            20 -> {
                // Detaches the editor while holding the cache's monitor, so the detach cannot
                // interleave with other code that synchronizes on the same cache object.
                val cache = firstCapture as DiskCache
                val editor = secondCapture as DiskCache.Editor
                synchronized(cache) {
                    editor.detach()
                }
                Unit
            }
            21 -> {
                // Turns a two-dimensional drag delta into a single dragBy along the node's axis.
                // When reverseDirection is set, the sign is flipped before the component is
                // chosen.
                val scope = firstCapture as DragScope
                val node = secondCapture as DraggableNode
                val delta = ((o as DragEvent.DragDelta).delta *
                    if (node.reverseDirection) -1.0f else 1.0f).packedValue
                // Take delta (3f, -2f) with reverseDirection set: the packed value holds (-3f,
                // 2f). A vertical node reads the low 32 bits and calls dragBy(2f). Any other
                // orientation reads the high bits and calls dragBy(-3f).
                val axis = node.orientation
                // The packed delta holds x in the high 32 bits and y in the low 32 bits.
                scope.dragBy(
                    Float.fromBits(
                        (if (axis == DragAxis.Vertical) delta and 0xffffffffL else delta shr 32).toInt()
                    )
                )
                Unit
            }
            // Converts the measured height from pixels to Dp using the captured density and passes
            // the result to the callback. For example, a height of 300 px at density 2 reports
            // 150.dp.
            22 -> {
                (firstCapture as (Any?) -> Any?).invoke(
                    with(secondCapture as PositionSource) { (o as IntSize).height.toDp() }
                )
                Unit
            }
            23 -> {
                // Logs the chosen quality to every analytics SDK before notifying the screen. The
                // event parameters are the tracker's base params plus a quality entry holding the
                // number as a string, so quality 3 adds quality to "3".
                val tracker = firstCapture as AnalyticsEventTracker
                val onAction = secondCapture as (Any?) -> Any?
                val quality = o as Int
                tracker.analyticsManager.logEvent("video_quality_selected", tracker.params() + ("quality" to quality.toString()), listOf(AnalyticsSdk.ALL))
                onAction(FeatureItemClick.SelectQuality(quality))
                Unit
            }
            24 -> {
                // Returns an updated copy of the screen state and leaves the argument unchanged.
                // The captured load type decides which load slot receives the captured load state.
                val loadKind = firstCapture as EpisodeLoadType
                val loadState = secondCapture as EnabledProvider
                val state = o as EpisodePlayerScreenState
                when (loadKind) {
                    // An initial load resets append and prepend to new EnabledFlag values and puts
                    // the captured state in refresh. Append and Prepend each replace only their
                    // own slot.
                    EpisodeLoadType.Initial -> state.copy(append = EnabledFlag(), prepend = EnabledFlag(), refresh = loadState)
                    EpisodeLoadType.Append -> state.copy(append = loadState)
                    EpisodeLoadType.Prepend -> state.copy(prepend = loadState)
                }
            }
            25 -> {
                // Inserts the event row and returns its row id, or -1 when the insert changed no
                // rows.
                val dao = firstCapture as EventInsertDao
                val event = secondCapture as EventEntity
                val connection = o as DbConnection
                val adapter = dao.insertAdapter
                // nullif(?, 0) turns an id bound as 0 into NULL, so an event with id 0 is stored
                // with a key SQLite chooses. INSERT OR ABORT makes a constraint conflict fail the
                // step instead of being skipped.
                connection.prepare(
                    "INSERT OR ABORT INTO `analytics_sdk_events` (`id`,`event_name`,`event_data`,`time_stamp`,`session_time_stamp`) VALUES (nullif(?, 0),?,?,?,?)"
                ).use { statement ->
                    adapter.bind(statement, event)
                    statement.step()
                }
                val rowId: Long
                // The changed-row count is read before any other statement runs, since it reflects
                // the most recent change on this connection. A count of 0 yields -1 without
                // querying last_insert_rowid.
                if (DbChanges.changedRowCount(connection) == 0) {
                    rowId = -1L
                } else {
                    // last_insert_rowid is tracked per connection, so it must run on the same
                    // connection that did the insert.
                    rowId = connection.prepare("SELECT last_insert_rowid()").use { statement ->
                        statement.step()
                        statement.getLong(0)
                    }
                }
                rowId
            }
            26 -> {
                // Runs a statement whose placeholders are filled with the captured ids and returns
                // how many rows it changed.
                val sql = firstCapture as String
                val ids = secondCapture as List<*>
                val connection = o as DbConnection
                val statement = connection.prepare(sql)
                val changed = try {
                    // Ids bind as longs to slots 1, 2, 3 in list order, so the SQL needs one
                    // placeholder per id. For ids [7, 9], 7 goes to slot 1 and 9 to slot 2; an
                    // empty list binds nothing. Every element must be a Number or the cast throws,
                    // and the statement is still closed.
                    var index = 1
                    for (id in ids) {
                        statement.bindLong(index, (id as Number).toLong())
                        index++
                    }
                    // A single step is enough for a statement that returns no rows. The
                    // changed-row count is taken before finally closes the statement.
                    statement.step()
                    DbChanges.changedRowCount(connection)
                } finally {
                    statement.close()
                }
                changed
            }
            27 -> {
                // Works like case 0, but removes a registered listener.
                val observers = firstCapture as ObserverList
                val listener = secondCapture as RegisteredListener
                observers.remove(listener)
                Unit
            }
            28 -> {
                // Resolves a typeface request. A font-list family is matched and loaded in this
                // branch, while other families are created by the platform adapter further down.
                // The argument is the callback that an asynchronous load reports to.
                val resolver = firstCapture as FontResolver
                val query = secondCapture as TypefaceQuery
                val onAsyncComplete = o as (Any?) -> Any?
                val listAdapter = resolver.listAdapter
                val loader = resolver.platformLoader
                val createDefault = resolver.createDefaultTypeface
                val family = query.family
                // Stays null unless the family is a font list, in which case control goes to the
                // platform branch after the matching block.
                var result: Any? = null
                if (family is FontListFamily) {
                    var fonts: List<Any?> = family.fonts
                    val weight = query.weight
                    val style = query.style
                    // Prefer fonts matching both weight and style exactly.
                    var matched = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as FontEntry).weight() == weight && font.style() == style) {
                            matched.add(font)
                        }
                    }
                    // With no exact match, the list is narrowed to fonts of the requested style,
                    // or kept whole if none has that style. One weight is then picked by the rules
                    // below, and every font of that weight is kept.
                    if (matched.isEmpty()) {
                        val styleMatches = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as FontEntry).style() == style) {
                                styleMatches.add(font)
                            }
                        }
                        if (!styleMatches.isEmpty()) {
                            fonts = styleMatches
                        }
                        // target is the numeric weight of the request. Requests below W400 take
                        // the light rule, requests above W500 the heavy rule, and the rest the
                        // normal rule.
                        val target = weight.value
                        if (weight.compareTo(Weight.NORMAL_MIN) < 0) {
                            // Light request: closest lighter weight first, then closest heavier.
                            var below: Weight? = null
                            var above: Weight? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as FontEntry).weight()
                                val value = candidate.value
                                if (value < target) {
                                    if (below == null || value > below.value) {
                                        below = candidate
                                    }
                                } else {
                                    // Reached only when value equals target, since it is not below
                                    // it. An exact weight ends the search with both bounds set to
                                    // it.
                                    if (value <= target) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || value < above.value) {
                                        above = candidate
                                    }
                                }
                            }
                            // A W300 request with fonts at 200 and 500 sets below to 200, which
                            // wins. With fonts at 500 and 700 only, below stays null and above,
                            // 500, is used.
                            if (below == null) {
                                below = above
                            }
                            // The chosen weight is null only when fonts is empty; no font then
                            // matches, and matched stays empty.
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as FontEntry).weight() == below) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val upper = Weight.NORMAL_MAX
                            if (weight.compareTo(upper) > 0) {
                                // Heavy request: closest heavier weight first, then closest lighter.
                                var below: Weight? = null
                                var above: Weight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as FontEntry).weight()
                                    val value = candidate.value
                                    if (value < target) {
                                        if (below == null || value > below.value) {
                                            below = candidate
                                        }
                                    } else {
                                        if (value <= target) {
                                            below = candidate
                                            above = below
                                            break
                                        }
                                        if (above == null || value < above.value) {
                                            above = candidate
                                        }
                                    }
                                }
                                // Above wins when present. A W600 request with fonts at 400 and
                                // 800 takes 800; with fonts at 300 and 400 only, the closest
                                // lighter weight, 400, is used.
                                if (above != null) {
                                    below = above
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as FontEntry).weight() == below) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // Normal request: search up to the upper normal bound first.
                                var below: Weight? = null
                                var above: Weight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as FontEntry).weight()
                                    // This first pass looks only at fonts at or below W500,
                                    // preferring the closest heavier weight in that range and then
                                    // the closest lighter one.
                                    if (candidate.value <= upper.value) {
                                        val value = candidate.value
                                        if (value < target) {
                                            if (below == null || value > below.value) {
                                                below = candidate
                                            }
                                        } else {
                                            if (value <= target) {
                                                below = candidate
                                                above = below
                                                break
                                            }
                                            if (above == null || value < above.value) {
                                                above = candidate
                                            }
                                        }
                                    }
                                }
                                // A W400 request with fonts at 300, 500 and 700 picks 500: 700 is
                                // outside this pass, and 500 is the nearest heavier weight in
                                // range.
                                if (above != null) {
                                    below = above
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as FontEntry).weight() == below) {
                                        matched.add(font)
                                    }
                                }
                                // matched is empty here only when no font weighs W500 or less. The
                                // second pass then looks at fonts of W500 and above and picks the
                                // closest heavier one, so a W450 request with fonts at 600 and 800
                                // ends with 600.
                                if (matched.isEmpty()) {
                                    val lowerLimit: Weight? = Weight.NORMAL_MAX
                                    var closestBelow: Weight? = null
                                    var closestAbove: Weight? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as FontEntry).weight()
                                        if (lowerLimit == null || candidate.value >= lowerLimit.value) {
                                            val value = candidate.value
                                            if (value < target) {
                                                if (closestBelow == null || value > closestBelow.value) {
                                                    closestBelow = candidate
                                                }
                                            } else {
                                                if (value <= target) {
                                                    closestBelow = candidate
                                                    closestAbove = closestBelow
                                                    break
                                                }
                                                if (closestAbove == null || value < closestAbove.value) {
                                                    closestAbove = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (closestAbove != null) {
                                        closestBelow = closestAbove
                                    }
                                    matched = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as FontEntry).weight() == closestBelow) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Walks matched in order until one font yields a typeface. Any uncached async
                    // fonts met before that font are collected in pending.
                    val cache = listAdapter.asyncCache
                    val size = matched.size
                    var index = 0
                    var pending: MutableList<Any?>? = null
                    while (true) {
                        val pair: Pair<MutableList<Any?>?, Any?>
                        if (index < size) {
                            val font = matched[index] as FontEntry
                            val strategy = font.loadingStrategy
                            if (strategy != FontLoadingStrategy.Blocking) {
                                // OptionalLocal fonts load synchronously, and any failure counts
                                // as absent. The result is cached, null included, so a later
                                // request that still finds it cached skips the font without
                                // loading it again.
                                if (strategy == FontLoadingStrategy.OptionalLocal) {
                                    val cached = cache.get(font, loader)
                                    val value: Any?
                                    if (cached != null) {
                                        value = cached.result
                                    } else {
                                        value = try {
                                            loader.loadBlocking(font)
                                        } catch (e: Throwable) {
                                            null
                                        }
                                        cache.put(font, loader, value)
                                    }
                                    if (value == null) {
                                        index++
                                        continue
                                    }
                                    val typeface = TypefaceSynthesis.apply(query.synthesis, value, font, query.weight, query.style)
                                    pair = Pair(pending, typeface)
                                } else {
                                    // A strategy other than Blocking, OptionalLocal or Async
                                    // throws.
                                    if (strategy != FontLoadingStrategy.Async) {
                                        throw IllegalStateException("Unknown font type $font")
                                        return null
                                    }
                                    val cached = cache.get(font, loader)
                                    // An async font not in the cache is remembered for background
                                    // loading, and the walk keeps looking for a usable font to
                                    // show meanwhile. A cached null means an earlier load produced
                                    // nothing, and the font is skipped.
                                    if (cached == null) {
                                        if (pending == null) {
                                            pending = mutableListOf<Any?>(font)
                                        } else {
                                            pending.add(font)
                                        }
                                        index++
                                        continue
                                    }
                                    val value = cached.result
                                    if (value == null) {
                                        index++
                                        continue
                                    }
                                    val typeface = TypefaceSynthesis.apply(query.synthesis, value, font, query.weight, query.style)
                                    pair = Pair(pending, typeface)
                                }
                            } else {
                                // Blocking strategy: fall back to the default typeface on failure.
                                val cached = cache.get(font, loader)
                                val value: Any?
                                if (cached != null) {
                                    value = cached.result
                                } else {
                                    // A blocking font always ends the walk. Only Exception is
                                    // caught here, unlike the Throwable catch for OptionalLocal,
                                    // and the default typeface produced on failure is what gets
                                    // cached.
                                    value = try {
                                        loader.loadBlocking(font)
                                    } catch (e: Exception) {
                                        createDefault.invoke(query)
                                    }
                                    cache.put(font, loader, value)
                                }
                                val loaded = value ?: createDefault.invoke(query)
                                val typeface = TypefaceSynthesis.apply(query.synthesis, loaded, font, query.weight, query.style)
                                pair = Pair(pending, typeface)
                            }
                        } else {
                            // Reached when every matched font was skipped or deferred, or when
                            // matched is empty. The default typeface then becomes either the final
                            // result or the placeholder shown while pending fonts load.
                            pair = Pair(pending, createDefault.invoke(query))
                        }
                        val (pendingFonts, initial) = pair
                        // With nothing pending, the typeface is final.
                        if (pendingFonts == null) {
                            result = ImmutableTypefaceResult(initial)
                            break
                        }
                        // Otherwise the pending fonts load in the list adapter's scope.
                        // UNDISPATCHED starts load on the current thread until its first
                        // suspension, and the initial typeface is used until the loader reports
                        // through onAsyncComplete.
                        val asyncLoader = AsyncFontListLoader(
                            pendingFonts as List<FontEntry>, initial, query, listAdapter.asyncCache,
                            onAsyncComplete as (TypefaceResult.Immutable) -> Unit, loader
                        )
                        listAdapter.scope.launch(start = CoroutineStart.UNDISPATCHED) { asyncLoader.load() }
                        result = AsyncTypefaceResult(asyncLoader)
                        break
                    }
                }
                if (result != null) {
                    return result
                }
                val typefaces = resolver.platformAdapter.typefaces
                val platformFamily = query.family
                val style = query.style
                val weight = query.weight
                // A null or default family gets the platform default for the weight and style, and
                // a generic family gets a named platform typeface. Every other family type ends in
                // an exception.
                val platformResult: ImmutableTypefaceResult?
                if (platformFamily != null && platformFamily !is DefaultFamily) {
                    if (platformFamily !is GenericFamily) {
                        if (platformFamily is LoadedFamily) {
                            throw NullPointerException()
                        }
                        platformResult = null
                    } else {
                        platformResult = ImmutableTypefaceResult(typefaces.createNamed(platformFamily, weight, style))
                    }
                } else {
                    platformResult = ImmutableTypefaceResult(typefaces.createDefault(weight, style))
                }
                if (platformResult != null) {
                    return platformResult
                }
                throw IllegalStateException("Could not load font")
                null
            }
            else -> {
                // Completes the future with the deferred's value, which must already be complete.
                // getCompleted throws if the deferred is still active, and rethrows the failure of
                // one that failed or was cancelled; either throwable completes the future
                // exceptionally instead.
                val future = firstCapture as CompletableFuture<Any?>
                val deferred = secondCapture as Deferred<Any?>
                try {
                    future.complete(deferred.getCompleted())
                } catch (t: Throwable) {
                    future.completeExceptionally(t)
                }
            }
        }
    }
}

// Case 28's names for the font API: TypefaceRequest, Font and FontWeight members, FontSynthesis.synthesizeTypeface.
private val TypefaceQuery.family get() = fontFamily
private val TypefaceQuery.weight get() = fontWeight
private val TypefaceQuery.style get() = fontStyle
private val TypefaceQuery.synthesis get() = fontSynthesis
private fun FontEntry.weight() = weight
private fun FontEntry.style() = style
/**
 * The numeric weight that case 28 compares, for example 400 for W400.
 */
private val Weight.value get() = weight
/**
 * W400 and W500 bound the normal weight range that decides which of case 28's three weight rules
 * applies.
 */
private val Weight.Companion.NORMAL_MIN get() = Weight.W400
private val Weight.Companion.NORMAL_MAX get() = Weight.W500

/**
 * Forwards to FontSynthesis.synthesizeTypeface, passing the loaded typeface, the font that
 * supplied it, and the requested weight and style. Every case-28 path that turns a loaded font
 * into a typeface goes through this call.
 */
private object TypefaceSynthesis {
    fun apply(synthesis: androidx.compose.ui.text.font.FontSynthesis, typeface: Any, font: FontEntry, weight: Weight, style: androidx.compose.ui.text.font.FontStyle) =
        synthesis.synthesizeTypeface(typeface, font, weight, style)
}

// Cases 0 and 26: the observer collection and the registered entry removed from it; case 25: Room's changed-row count.
private typealias ObserverList = MutableCollection<Any?>
/**
 * Registered entries are typed as Any?, so cases 0 and 27 remove them from the observer collection
 * by equals.
 */
private typealias RegisteredCallback = Any?
private typealias RegisteredListener = Any?
private object DbChanges { fun changedRowCount(connection: DbConnection) = getTotalChangedRows(connection) }
/**
 * The offset's raw packed Long, which case 17 stores unchanged in the Pressed phase.
 */
private val PackedOffset.packedValue get() = packed
