/*
 * Gathers unrelated top-level helpers into one multifile facade: packed-long geometry and colour
 * math, org.json to kotlinx JSON conversion, URI parsing and building, navigation route decoding,
 * analytics dispatch, several Jetpack Compose composables, and storage helpers for preference
 * names, value encryption and database migration. parseUri splits a string into components and
 * percent-decodes each one through percentDecode, sharing one scratch buffer among them, while
 * buildUri, fileUri, pathSegments and joinedPath build or take apart the same Uri type. Every
 * composable follows one pattern: open a restart group, fold per-parameter change flags into a
 * dirty mask, run or skip the body, and register a restart block. encryptValue and decryptValue
 * derive the key the same way, and migrateStorage reads its adapters through requireObject.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package unnamed

import androidx.compose.ui.geometry.Rect as ScreenBounds
import androidx.compose.ui.unit.IntRect as IntRectData
import androidx.compose.foundation.gestures.Orientation as LayoutAxis
import androidx.compose.runtime.MonotonicFrameClock as FrameClock
import androidx.savedstate.SavedStateRegistryOwner as SavedStateOwner
import androidx.sqlite.SQLiteConnection as SqlConnection
import unnamed.apph.Failures
import unnamed.apph.Exceptions
import unnamed.apph.FrameChecks
import unnamed.apph.WhenErrors
import unnamed.apph.report
import unnamed.apph.ModifierNodeRef
import unnamed.apph.LayoutNodeHandle
import unnamed.apph.NodeOwners
import unnamed.apph.alpha
import unnamed.apph.copyWithAlpha
import unnamed.apph.LayoutInfo
import unnamed.apph.MeasuredLayoutInfo
import unnamed.apph.ValueTypes
import unnamed.apph.PointerEventRef
import unnamed.apph.motionEvent
import unnamed.apph.BackStackEntry
import unnamed.apph.RouteClass
import unnamed.apph.ArgumentsHolder
import unnamed.apph.argumentsHolder
import unnamed.apph.arguments
import unnamed.apph.BundleFactory
import unnamed.apph.MapSizing
import unnamed.apph.BundleRouteDecoder
import unnamed.apph.decodeRouteValue
import unnamed.apph.PathDefaults
import unnamed.apph.AnalyticsClient
import unnamed.apph.AnalyticsEngine
import unnamed.apph.DeferredCall
import unnamed.apph.AnalyticsRuntime
import unnamed.apph.MapCopies
import unnamed.apph.TrackEventTask
import unnamed.apph.SemanticsNodeRef
import unnamed.apph.ScrollableNodeInfo
import unnamed.apph.ScrollableNodeSink
import unnamed.apph.ScrollRange
import unnamed.apph.NodeStack
import unnamed.apph.children
import unnamed.apph.findCoordinator
import unnamed.apph.entries
import unnamed.apph.SemanticsActions
import unnamed.apph.SemanticsChecks
import unnamed.apph.SemanticsProps
import unnamed.apph.CoordinateUtils
import unnamed.apph.FrameContinuation
import unnamed.apph.FrameGuard
import unnamed.apph.withFrame
import unnamed.apph.PinnedItemList
import unnamed.apph.ComposableContent
import unnamed.apph.PinContainer
import unnamed.apph.PinLocals
import unnamed.apph.StateSnapshot
import unnamed.apph.readObserver
import unnamed.apph.PinnedEntry
import unnamed.apph.DisposableCallback
import unnamed.apph.PinnedEntryRestart
import unnamed.apph.getValue
import unnamed.apph.setValue
import unnamed.apph.changedInt
import unnamed.apph.changedFloat
import unnamed.apph.defaultsInvalid
import unnamed.apph.currentLocalMap
import unnamed.apph.UiComponents
import unnamed.apph.ListScrollState
import unnamed.apph.PaddingSpec
import unnamed.apph.ItemArrangement
import unnamed.apph.FlingSpec
import unnamed.apph.OverscrollSpec
import unnamed.apph.GraphicsSource
import unnamed.apph.ItemProviderHandle
import unnamed.apph.MeasurePolicyRef
import unnamed.apph.ListSemanticsState
import unnamed.apph.StructuralPolicy
import unnamed.apph.UiLocals
import unnamed.apph.layoutModifier
import unnamed.apph.readyModifier
import unnamed.apph.animator
import unnamed.apph.boundsInfo
import unnamed.apph.interactions
import unnamed.apph.LatestContentLambda
import unnamed.apph.ItemProviderLambda
import unnamed.apph.ItemProviderRef
import unnamed.apph.ListBeyondBoundsState
import unnamed.apph.ListMeasurePolicy
import unnamed.apph.ListLayoutRestart
import unnamed.apph.LayoutModifiers
import unnamed.apph.UiSupport
import unnamed.apph.UiKit
import unnamed.apph.TrackedListState
import unnamed.apph.ClearSetEffect
import unnamed.apph.VisibleItemsTracker
import unnamed.apph.TrackVisibleRestart
import unnamed.apph.MutableStateHolder
import unnamed.apph.LoadAnimationTask
import unnamed.apph.AnimationJson
import unnamed.apph.json
import unnamed.apph.CompositionSpec
import unnamed.apph.AssetOverrides
import unnamed.apph.CompositionResultState
import unnamed.apph.loading
import unnamed.apph.failure
import unnamed.apph.StateFactory
import unnamed.apph.CompositionLoadTask
import unnamed.apph.AnimationLoadState
import unnamed.apph.AnimationLoading
import unnamed.apph.AnimationFailed
import unnamed.apph.AnimationLoaded
import unnamed.apph.AnimationComposition
import unnamed.apph.PlaybackSnapshot
import unnamed.apph.RestartMode
import unnamed.apph.AnimatableHandle
import unnamed.apph.AnimatableState
import unnamed.apph.progressValue
import unnamed.apph.AnimationDriveTask
import unnamed.apph.ProgressSyncTask
import unnamed.apph.ProgressReader
import unnamed.apph.FinishTimerTask
import unnamed.apph.InvokeCallback
import unnamed.apph.Sizing
import unnamed.apph.ColumnPolicies
import unnamed.apph.RowPolicies
import unnamed.apph.AnimationViews
import unnamed.apph.AnimationView
import unnamed.apph.Instance
import unnamed.apph.large
import unnamed.apph.small
import unnamed.apph.AppTheme
import unnamed.apph.headline
import unnamed.apph.body
import unnamed.apph.label
import unnamed.apph.success
import unnamed.apph.onSurface
import unnamed.apph.TextViews
import unnamed.apph.PaymentSuccessRestart
import unnamed.apph.HomeGraphHost
import unnamed.apph.HomeNavigator
import unnamed.apph.route
import unnamed.apph.HomeGraphSyncTask
import unnamed.apph.homeContentRestart as GraphRestartBlock
import unnamed.apph.IconSource
import unnamed.apph.Paddings
import unnamed.apph.Clicks
import unnamed.apph.CommonUtils
import unnamed.apph.PaddingValuesFactory
import unnamed.apph.IconViews
import unnamed.apph.RowRestartBlock
import unnamed.apph.CoordinatorRef
import unnamed.apph.layoutState
import unnamed.apph.node
import unnamed.apph.parentNode
import unnamed.apph.lookaheadRootNode
import unnamed.apph.lookaheadDelegate
import unnamed.apph.CipherAlgorithm
import unnamed.apph.CryptoStatus
import unnamed.apph.CryptoException
import unnamed.apph.CryptoResult
import unnamed.apph.CryptoEngine
import unnamed.apph.EncryptionConfig
import unnamed.apph.StorageConfig
import unnamed.apph.InitConfig
import unnamed.apph.initConfig
import unnamed.apph.KeyProvider
import unnamed.apph.NamedLogMessage
import unnamed.apph.MigrationErrorMessage
import unnamed.apph.MapKeyValueStore
import unnamed.apph.store
import unnamed.apph.DbAdapter
import unnamed.apph.TaskMode
import unnamed.apph.TaskSpec
import unnamed.apph.TaggedJob
import unnamed.apph.StorageMigrator
import unnamed.apph.SubmitMigrationAction
import unnamed.apph.ExecuteMigrationAction
import unnamed.apph.SubmitMigrationRunnable
import unnamed.apph.ExecuteMigrationRunnable
import unnamed.apph.ComposerDefaults
import unnamed.apph.shouldExecute
import unnamed.apph.updateBlock
import unnamed.apph.changedBoolean
import unnamed.apph.end
import unnamed.apph.Effects
import unnamed.apph.Alignments
import unnamed.apph.Arrangements
import unnamed.apph.ModifierMaterializer
import unnamed.apph.NodeSetters
import unnamed.apph.NodeUpdater
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import androidx.compose.ui.Modifier as UiModifier

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.graphics.RectF
import android.provider.Settings
import android.view.MotionEvent
import android.view.View

import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavArgument

import coil3.Uri

import com.storymax.reels.shorts.R

import java.util.Date

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer

import org.json.JSONArray
import org.json.JSONObject

import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel

/**
 * Process-wide Context slot that starts as null, so any reader must handle its absence.
 */
var appContext: Context? = null

/**
 * Resolves the layout node that owns this modifier node and asks that node to measure again on the
 * next layout pass.
 */
fun invalidateMeasurementsOf(node: ModifierNodeRef) {
    NodeOwners.requireLayoutNode(node).invalidateMeasurements()
}

/**
 * Compares only the last two bytes of bytes with suffix[0] and suffix[1], so suffix must hold at
 * least two elements. A null array or one shorter than two gives false. For example, bytes [1, 2,
 * 3] and suffix [2, 3] give true.
 */
fun endsWithBytes(bytes: ByteArray?, suffix: ByteArray): Boolean {
    return bytes != null && bytes.size >= 2 && bytes[bytes.size - 2] == suffix[0] && bytes[bytes.size - 1] == suffix[1]
}

/**
 * A NaN factor or one of at least 1 returns the colour unchanged. Otherwise the alpha is scaled,
 * so alpha 0.8 with factor 0.5 becomes 0.4 while the colour channels stay as they are.
 */
fun multiplyAlpha(color: Long, factor: Float): Long {
    return if (!factor.isNaN() && !(factor >= 1.0f)) ColorMath.copyWithAlpha(color, ColorMath.alpha(color) * factor) else color
}

/**
 * viewportSize packs two 32-bit extents into one Long: the horizontal one in the high half and the
 * vertical one in the low half. For example, 0x00000438_00000780 gives 1080 for horizontal and
 * 1920 for vertical.
 */
fun viewportExtent(info: LayoutInfo, axis: LayoutAxis): Int {
    val size: Long
    if (axis == LayoutAxis.Vertical) {
        size = (info as MeasuredLayoutInfo).viewportSize and 0xffffffffL
    } else {
        size = (info as MeasuredLayoutInfo).viewportSize shr 32
    }
    return size.toInt()
}

/**
 * Decodes %XX escapes into charsBytes, which must hold at least length - 2 bytes. Input without
 * any decoded escape is returned as is. A '%'
 * in the last two characters is copied unchanged. Example: "a%20b" writes 'a', 0x20 and 'b', then
 * returns "a b".
 */
fun percentDecode(input: String, charsBytes: ByteArray): String {
    // The buffer can be length - 2 bytes because every ASCII character or escape written before
    // the early return keeps y at or below x, and each decoded escape moves y two places behind x,
    // so the final two characters still fit.
    val length = input.length
    // An escape at offset x needs x + 2 < length, so '%' is only looked at below length - 2. For a
    // string of five characters, escapes can start only at 0, 1 or 2.
    val maxX = maxOf(0, length - 2)

    // May be replaced by a larger copy when non-ASCII characters need more bytes than the caller's
    // buffer holds. The caller's own array is then left partly written.
    var bytes = charsBytes
    var decoded = false
    var x = 0 // Input offset.
    // Output offset in bytes.
    var y = 0
    while (true) {
        // No full escape fits in the last two characters. Until an escape has been decoded,
        // the input is returned as is.
        if (x >= maxX) {
            // Prevent unnecessary copying of inputs without percent characters.
            if (!decoded) return input
            // Once the whole input has been read after at least one decoded escape, only the first
            // y bytes are decoded as UTF-8.
            if (x >= length) return bytes.decodeToString(endIndex = y)
        } else if (input[x] == '%') {
            try {
                // Parses the two characters after '%' in base 16, so "%41" writes 0x41. Non-hex
                // digits such as "%zz" throw here and leave x unchanged.
                bytes[y] = input.substring(x + 1, x + 3).toInt(16).toByte()
                // Setting this flag turns off the early return of the untouched input.
                decoded = true
                y++
                x += 3
                continue
            } catch (_: NumberFormatException) {
                // Fall through and copy the percent character as is.
            }
        }
        val c = input[x]
        // A character outside ASCII is written as its UTF-8 bytes. A high surrogate followed by a
        // low one is encoded as one pair, so a supplementary code point yields four bytes and not
        // two replacement sequences.
        if (c.code >= 0x80) {
            val end = if (c.isHighSurrogate() && x + 1 < length && input[x + 1].isLowSurrogate()) x + 2 else x + 1
            val encoded = input.substring(x, end).encodeToByteArray()
            // Grows the buffer to fit these bytes plus one byte for each input character still
            // left. For example, with y = 3, a 3-byte character and 4 characters left, at least 10
            // bytes are needed.
            if (bytes.size < y + encoded.size + length - end) bytes = bytes.copyOf(y + encoded.size + length - end)
            encoded.copyInto(bytes, y)
            y += encoded.size
            x = end
            continue
        }
        // Plain ASCII is copied as one byte.
        bytes[y] = c.code.toByte()
        y++
        x++
    }
}

/**
 * Packs two adjacent characters into one Int as (first shl 7) + second. "ab" gives 97 * 128 + 98 =
 * 12514. index + 1 must lie inside the string.
 */
fun readCharPair(index: Int, input: String): Int {
    return (input[index].code shl 7) + input[index + 1].code
}

/**
 * Puts a backslash before each comma, square bracket, curly brace or backslash and copies every
 * other character as is, so "a,b" becomes "a\,b" and the result is never shorter than the input.
 */
fun String.escapeSpecialChars(): String {
    val escapedBuf = StringBuilder(length)
    for (i in 0 until length) {
        val ch = get(i)
        if (",[]{}\\".contains(ch)) {
            escapedBuf.append('\\')
        }
        escapedBuf.append(ch)
    }
    return escapedBuf.toString()
}

/**
 * Reads the packed layout size the same way as viewportExtent: the high 32 bits for horizontal and
 * the low 32 bits for vertical.
 */
fun layoutExtent(info: LayoutInfo, axis: LayoutAxis): Int {
    return (if (axis == LayoutAxis.Vertical) (info as MeasuredLayoutInfo).layoutSize and 0xffffffffL else (info as MeasuredLayoutInfo).layoutSize shr 32).toInt()
}

fun IntRectData.toAndroidRect(): Rect = Rect(left, top, right, bottom)

/**
 * Each edge is truncated toward zero by toInt, so 10.9 becomes 10 and -0.5 becomes 0. The integer
 * rectangle can therefore be slightly smaller than the float one.
 */
fun ScreenBounds.toAndroidRectInt(): Rect = Rect(
    left.toInt(),
    top.toInt(),
    right.toInt(),
    bottom.toInt(),
)

/**
 * Keeps the float edges exactly, unlike toAndroidRectInt.
 */
fun ScreenBounds.toAndroidRectF(): RectF = RectF(
    left,
    top,
    right,
    bottom
)

/**
 * Widens each integer edge to Float. Values above 2^24 can lose precision.
 */
fun Rect.fromRect(): ScreenBounds {
    return ScreenBounds(
        left = left.toFloat(),
        top = top.toFloat(),
        right = right.toFloat(),
        bottom = bottom.toFloat()
    )
}

fun RectF.fromRectF(): ScreenBounds {
    return ScreenBounds(
        left = left,
        top = top,
        right = right,
        bottom = bottom
    )
}

/**
 * Converts element by element, recursing into nested objects and arrays, so the result keeps the
 * source order and nesting.
 */
fun JSONArray.toJsonArray(): JsonArray {
    val elements = mutableListOf<JsonElement>()
    repeat(length()) { index ->
        when (val item = get(index)) {
            is JSONObject -> elements.add(item.toJsonObject())
            is JSONArray -> elements.add(item.toJsonArray())
            // The org.json null sentinel must map to JsonNull here. Otherwise toJsonElement would
            // turn it into the string "null" through its toString fallback.
            JSONObject.NULL -> elements.add(JsonNull)
            else -> elements.add(item.toJsonElement())
        }
    }
    return JsonArray(elements)
}

/**
 * Anything ValueTypes.isJsonArray accepts is first wrapped in an org.json JSONArray and converted
 * as an array. Any other value falls through the type checks below.
 */
fun Any.toJsonElement(): JsonElement {
    if (ValueTypes.isJsonArray(this)) return JSONArray(this).toJsonArray()
    // A Date becomes its epoch milliseconds as a number, and an unrecognised type becomes a string
    // primitive of its toString, so no branch throws.
    return when (this) {
        is Number -> JsonPrimitive(this)
        is String -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        is Date -> JsonPrimitive(this.time)
        is JSONArray -> this.toJsonArray()
        is JSONObject -> this.toJsonObject()
        else -> JsonPrimitive(this.toString())
    }
}

/**
 * mutableMapOf keeps insertion order, so the result follows the key order reported by keys().
 */
fun JSONObject.toJsonObject(): JsonObject {
    val map = mutableMapOf<String, JsonElement>()
    val keys = keys()

    for (key in keys) {
        // The NULL sentinel is checked here for the same reason as in toJsonArray, so a null
        // member stays a JSON null and not a string.
        when (val value = get(key)) {
            is JSONObject -> map[key] = value.toJsonObject()
            is JSONArray -> map[key] = value.toJsonArray()
            JSONObject.NULL -> map[key] = JsonNull
            else -> map[key] = value.toJsonElement()
        }
    }

    return JsonObject(map)
}

// Runs the block with the event's coordinates shifted by -offset, optionally as a cancel event.
fun dispatchWithOffset(event: PointerEventRef, offset: Long, block: (MotionEvent) -> Unit, cancel: Boolean) {
    // The event's action is saved first and restored after the block, so a forced cancel only
    // lasts for this dispatch.
    val motionEvent = event.motionEvent()
    if (motionEvent != null) {
        val action = motionEvent.action
        if (cancel) {
            // 3 is MotionEvent.ACTION_CANCEL.
            motionEvent.action = 3
        }
        // offset holds float bits packed as by packFloats, x in the high half and y in the low
        // half. An offset packed from (10f, 20f) moves the event by (-10, -20) before the block
        // runs.
        val xBits = (offset shr 32).toInt()
        val dx = -Float.fromBits(xBits)
        val yBits = (offset and 0xffffffffL).toInt()
        motionEvent.offsetLocation(dx, -Float.fromBits(yBits))
        block(motionEvent)
        // Moves the event back by the same amount, so later handlers of the shared MotionEvent see
        // the original coordinates.
        motionEvent.offsetLocation(Float.fromBits(xBits), Float.fromBits(yBits))
        motionEvent.action = action
        return
    }
    // Reached only when the pointer event carries no MotionEvent.
    Failures.fail("The PointerEvent receiver cannot have a null MotionEvent.")
}

@OptIn(InternalSerializationApi::class)
fun decodeRoute(entry: BackStackEntry, routeClass: RouteClass): Any? {
    // An entry without arguments is decoded from an empty bundle and not from null.
    var bundle = entry.argumentsHolder.bundle()
    if (bundle == null) {
        bundle = BundleFactory.bundleOf(*arrayOf<Pair<String, Any?>>())
    }
    val arguments = entry.destination.arguments()
    // Maps each argument name to its declared navigation type, so the decoder knows how to read
    // every value from the bundle. The map is sized up front for the argument count.
    val typeMap = LinkedHashMap<Any?, Any?>(MapSizing.capacityFor(arguments.size))
    for (argumentEntry in arguments.entries) {
        typeMap[argumentEntry.key] = (argumentEntry.value as NavArgument).type
    }
    // Looks up the kotlinx.serialization serializer for the route class at runtime. This needs the
    // internal serialization API opt-in.
    val serializer = routeClass.serializer()
    return BundleRouteDecoder(bundle, typeMap).decodeRouteValue(serializer as DeserializationStrategy<*>)
}

fun parseUri(data: String): Uri {
    // Platform directory separators are rewritten to '/' so the scan below only has to handle one
    // separator.
    val separator = PathDefaults.directorySeparator
    val normalized: String
    if (separator != "/") {
        normalized = data.replace(separator, "/")
    } else {
        normalized = data
    }
    // Stays true until the first '/' or an authority is seen, so a ':' only ends a scheme when it
    // comes before any path.
    var openScheme = true
    var fragmentStart = -1
    var pathStart = -1
    var queryStart = -1
    var authorityStart = -1
    var schemeEnd = -1
    var index = 0
    while (index < normalized.length) {
        when (normalized[index]) {
            '#' -> if (fragmentStart == -1) {
                fragmentStart = index + 1
            }
            '/' -> if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                pathStart = if (authorityStart == -1) 0 else index
                openScheme = false
            }
            ':' -> if (openScheme && queryStart == -1 && fragmentStart == -1) {
                val slashEnd = index + 2
                // The "//" check reads the input as it was given, while the ':' offset comes from
                // the normalised copy. Both strings have the same length only when the separator
                // is a single character.
                if (slashEnd < data.length && data[index + 1] == '/' && data[slashEnd] == '/') {
                    authorityStart = index + 3
                    openScheme = false
                    schemeEnd = index
                    index = slashEnd
                } else if (normalized == data) {
                    pathStart = index + 1
                    schemeEnd = index
                    index = pathStart
                    authorityStart = index
                }
            }
            '?' -> if (queryStart == -1 && fragmentStart == -1) {
                queryStart = index + 1
            }
        }
        index++
    }
    // The query runs up to the character before '#', or to the end. In the example above this
    // gives 18.
    val queryEnd = minOf(if (fragmentStart == -1) Int.MAX_VALUE else fragmentStart - 1, normalized.length)
    // The path stops before '?' or at the query end, which gives 14 in the example, so the path is
    // "/p" and the query is "q=1".
    val pathEnd = minOf(if (queryStart == -1) Int.MAX_VALUE else queryStart - 1, queryEnd)
    val scheme: String?
    val authority: String?
    if (authorityStart != -1) {
        scheme = normalized.substring(0, schemeEnd)
        authority = normalized.substring(authorityStart, minOf(if (pathStart != -1) pathStart else Int.MAX_VALUE, pathEnd))
    } else {
        authority = null
        scheme = null
    }
    val path = if (pathStart != -1) normalized.substring(pathStart, pathEnd) else null
    val query = if (queryStart != -1) normalized.substring(queryStart, queryEnd) else null
    val fragment = if (fragmentStart != -1) normalized.substring(fragmentStart, normalized.length) else null
    // One scratch buffer serves every component. It is sized as the longest component minus two,
    // which matches percentDecode's minimum. In the example the longest is "https" (5), so 3
    // bytes. Each decode writes from index 0 and builds its own String, so reusing the buffer is
    // fine.
    val bytes = ByteArray(
        maxOf(
            0,
            maxOf(
                scheme?.length ?: 0,
                maxOf(
                    authority?.length ?: 0,
                    maxOf(path?.length ?: 0, maxOf(query?.length ?: 0, fragment?.length ?: 0))
                )
            ) - 2
        )
    )
    return Uri(
        normalized,
        separator,
        scheme?.let { percentDecode(it, bytes) },
        authority?.let { percentDecode(it, bytes) },
        path?.let { percentDecode(it, bytes) },
        query?.let { percentDecode(it, bytes) },
        fragment?.let { percentDecode(it, bytes) },
    )
}

/**
 * With an engine running, the event is launched at once on the engine's scope. Otherwise the call
 * is parked under a label naming the event and replayed once an engine exists.
 */
fun trackEvent(client: AnalyticsClient, eventName: String, properties: Map<String, Any?>) {
    val snapshot = MapCopies.copyOf(properties)
    if (AnalyticsRuntime.engine != null) {
        // The null check above and requireEngine both read the shared runtime field, so the engine
        // is looked up twice.
        val engine = AnalyticsRuntime.requireEngine()
        val payload = MapCopies.copyOf(snapshot)
        engine.scope().launch(block = TrackEventTask(engine, eventName, payload, null))
        return
    }
    // No engine yet: keep the call until it is available.
    AnalyticsRuntime.enqueuePending("trackEvent($eventName)", DeferredCall(3, eventName, snapshot))
}

// Reports every visible, vertically scrollable semantics node below the given node, with its depth.
fun collectScrollableNodes(node: SemanticsNodeRef, depth: Int, sink: ScrollableNodeSink) {
    // The stack is explicit and taken from the end, so siblings are visited last first and the
    // traversal is depth-first without recursion, except for scrollable nodes.
    val stack = NodeStack(arrayOfNulls<SemanticsNodeRef>(16), 0)
    var children = node.children(false, false)
    while (true) {
        // Pushes the current node's children. After a non-scrollable child is popped, control
        // comes back here with that child's children.
        stack.addAll(stack.size, children)
        while (true) {
            var index = stack.size
            if (index == 0) {
                return
            }
            index--
            val child = stack.removeAt(index) as SemanticsNodeRef
            // Hidden nodes and nodes marked as hidden from traversal are skipped together with
            // their whole subtree.
            val hidden = SemanticsChecks.isHidden(child)
            val config = child.config
            if (!hidden) {
                if (config.entries.containsKey(SemanticsProps.hiddenFromTraversal)) {
                    continue
                }
                val coordinator = child.findCoordinator()
                    ?: throw Exceptions.illegalState("Expected semantics node to have a coordinator.")
                val bounds = UiKit.roundToIntRect(CoordinateUtils.boundsInWindow(coordinator, true))
                // Only nodes whose window bounds, rounded to integers, have a positive width and
                // height are looked at. A zero-area node and its descendants are dropped.
                if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                    val scrollBy = UiSupport.getOrNull(config, SemanticsActions.scrollBy) as Function2<*, *, *>?
                    val range = UiSupport.getOrNull(config, SemanticsProps.verticalScrollRange) as ScrollRange?
                    if (scrollBy != null && range != null && (range.maxValue.invoke() as Number).toFloat() > 0.0f) {
                        val childDepth = 1 + depth
                        sink.invoke(ScrollableNodeInfo(child, childDepth, bounds, coordinator))
                        // The subtree of a scrollable node is scanned by a recursive call at the
                        // child's depth, so nested scrollables get depth + 2, and so on. Its
                        // children are not pushed onto this stack.
                        collectScrollableNodes(child, childDepth, sink)
                        continue
                    }
                    children = child.children(false, false)
                    break
                }
            }
        }
    }
}

/**
 * Refuses to run when the context already holds a FrameGuard element, so frame waits cannot be
 * nested. Otherwise the frame clock must be present in the context.
 */
fun awaitFrame(onFrame: Function1<*, *>, continuation: FrameContinuation): Any? {
    if (continuation.context[FrameGuard.Key] == null) {
        return frameClockOf(continuation.context)!!.withFrame(onFrame, continuation)
    }
    FrameChecks.failNested()
    return null
}

fun pinnableItem(key: Any?, index: Int, pinnedItems: PinnedItemList, content: ComposableContent, composer: UiComposer, changed: Int) {
    val ci = composer as UiComposerImpl
    ci.startRestartGroup(872548579)
    var dirty: Int
    // Each parameter has a 3-bit slot in changed. When the caller leaves the slot at 0, the
    // composer compares the value itself and writes 4 for different or 2 for the same, shifted
    // into that slot: key at 0, index at 3, pinnedItems at 6, content at 9.
    if ((changed and 6) == 0) {
        dirty = (if (ci.changedInstance(key)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (ci.changedInt(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (ci.changedInstance(pinnedItems)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (ci.changedInstance(content)) 2048 else 1024)
    }
    // The body is skipped only when bit 0 is clear and every slot has its "same" bit. For all four
    // unchanged, that is 2 + 16 + 128 + 1024 = 1170, which matches the masked value.
    if (ci.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // The entry is rebuilt only when key or pinnedItems change. The index is written onto the
        // remembered entry on each pass instead.
        val invalid = ci.changed(key) or ci.changed(pinnedItems)
        var remembered = ci.rememberedValue()
        if (invalid || remembered === ComposerDefaults.Empty) {
            remembered = PinnedEntry(key, pinnedItems)
            ci.updateRememberedValue(remembered)
        }
        val item = remembered as PinnedEntry
        item.index = index
        val parentState = item.parentState
        val pinLocal = PinLocals.localPinContainer
        val container = ci.consume(pinLocal) as PinContainer?
        val snapshot = StateSnapshot.current()
        val readObserver = snapshot?.readObserver()
        // Reads and writes of parentState below run with the current snapshot's read observer
        // suspended, so they do not subscribe this scope. The finally block puts the observer back
        // even if pinning throws.
        val previous = StateSnapshot.makeCurrentNonObservable(snapshot)
        try {
            if (container !== parentState.getValue() as PinContainer?) {
                parentState.setValue(container)
                // If the item is pinned while its parent container changes, the pin moves over:
                // the old parent handle is released and the new container is pinned. A null
                // container leaves the item with no parent handle.
                if (item.pinCount > 0) {
                    val handle = item.parentHandle
                    if (handle != null) {
                        (handle as PinnedEntry).release()
                    }
                    var pinned: PinnedEntry? = null
                    if (container != null) {
                        pinned = container as PinnedEntry
                        pinned.pin()
                    }
                    item.parentHandle = pinned
                }
            }
        } finally {
            StateSnapshot.restoreNonObservable(snapshot, previous, readObserver)
        }
        val itemChanged = ci.changed(item)
        var disposeCallback = ci.rememberedValue()
        if (itemChanged || disposeCallback === ComposerDefaults.Empty) {
            // The dispose callback is tied to the item, so leaving the composition runs cleanup
            // for this entry. The callback is rebuilt whenever the item instance changes.
            disposeCallback = DisposableCallback(item, 28)
            ci.updateRememberedValue(disposeCallback)
        }
        Effects.disposableEffect(item, disposeCallback as Function1<*, *>, ci)
        // Exposes this item as the pin container for the content. (dirty shr 6) and 0x70 moves
        // content's slot from bits 9-11 to bits 3-5, where the provider expects it.
        UiComponents.provideLocal(pinLocal.provides(item), content, ci, ((dirty shr 6) and 0x70) or 8)
    } else {
        ci.skipToGroupEnd()
    }
    val scope = ci.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PinnedEntryRestart(key, index, pinnedItems, content, changed)
    }
}

fun lazyListLayout(
    state: ListScrollState,
    axis: LayoutAxis,
    padding: PaddingSpec,
    modifier: UiModifier,
    arrangement: ItemArrangement,
    fling: FlingSpec,
    userScrollEnabled: Boolean,
    overscroll: OverscrollSpec,
    itemSpacing: Float,
    prefetchSpacing: Float,
    content: Function1<*, *>,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
) {
    val ci = composer as UiComposerImpl
    ci.startRestartGroup(-1904835166)
    var dirty: Int
    // Ten parameters share the first mask in 3-bit slots: state, axis, padding, modifier,
    // arrangement, a fixed false, fling, userScrollEnabled, overscroll, itemSpacing.
    // prefetchSpacing and content go in changed1.
    if ((changed and 6) == 0) {
        dirty = (if (ci.changed(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (ci.changedInt(axis.ordinal)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Bit 0x200 in the caller's flags chooses an identity comparison for padding instead of an
        // equality comparison.
        dirty = dirty or (if (if ((changed and 0x200) == 0) ci.changed(padding) else ci.changedInstance(padding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (ci.changed(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (ci.changed(arrangement)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        // The fixed false argument still gets a slot, so the later checks on that slot line up
        // with the policy and semantics inputs that use it.
        dirty = dirty or (if (ci.changedBoolean(false)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (ci.changed(fling)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (ci.changedBoolean(userScrollEnabled)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (ci.changed(overscroll)) 67108864 else 33554432)
    }
    val dirtyAll = if ((changed and 0x30000000) == 0) dirty or (if (ci.changedFloat(itemSpacing)) 536870912 else 268435456) else dirty
    var dirty1: Int
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (ci.changedFloat(prefetchSpacing)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (ci.changedInstance(content)) 32 else 16)
    }
    // Skips only when bit 0 is clear, all ten slots of the first mask read "same" (0x12492492),
    // and both slots of the second mask read "same" (0x12).
    if (ci.shouldExecute(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        ci.startDefaults()
        // With bit 0 set and defaults still valid, the defaults section is skipped. No defaults
        // are computed between these calls.
        if ((changed and 1) != 0 && !ci.defaultsInvalid()) {
            ci.skipToGroupEnd()
        }
        ci.endDefaults()
        val stateBits = dirtyAll and 0xe
        val contentBits = stateBits or (dirty1 and 0x70)
        // Keeps a state that always holds the newest content lambda, so the derived provider below
        // reads current content without being recreated.
        val latestContent = StateFactory.rememberUpdated(content, ci)
        // The xor test sends the composer to compare state itself when the slot is undecided. Slot
        // 0 gives 0 xor 6 = 6 > 4, so it compares. Slot 2 gives 4, so the provider is reused. A
        // slot of 4 forces a rebuild directly.
        val providerInvalid = (((contentBits and 0xe) xor 6) > 4 && ci.changed(state)) || (contentBits and 6) == 4
        var providerValue = ci.rememberedValue()
        if (providerInvalid || providerValue === ComposerDefaults.Empty) {
            val policy = StructuralPolicy.Instance
            // Two derived states form a chain: content from the latest lambda, then the item
            // provider from that content and the scroll state. A content change therefore flows
            // through without a new remember.
            val contentState = StateFactory.derived(policy, LatestContentLambda(latestContent, 7))
            val providerState = StateFactory.derived(policy, ItemProviderLambda(23, contentState, state))
            providerValue = ItemProviderRef(providerState)
            ci.updateRememberedValue(providerValue)
        }
        val itemProvider = providerValue as ItemProviderHandle
        var scopeValue = ci.rememberedValue()
        val empty = ComposerDefaults.Empty
        if (scopeValue === empty) {
            // The coroutine scope is created once for the lifetime of this composition and is
            // never re-keyed.
            scopeValue = Effects.rememberCompositionScope(EmptyCoroutineContext, ci)
            ci.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        val graphics = ci.consume(UiLocals.graphicsSource) as GraphicsSource
        val shifted6 = dirtyAll shr 6
        val shifted12 = dirtyAll shr 12
        // Regroups the dirty bits into the parameter order of the measure policy.
        val policyBits = (shifted6 and 0x1c00) or (stateBits or (shifted6 and 0x380)) or ((dirtyAll shl 9) and 0xe000) or
            (shifted12 and 0x70000) or ((dirty1 shl 18) and 0x380000) or ((dirtyAll shl 18) and 0xe000000)
        val stateOrProviderChanged =
            ((((policyBits and 0xe) xor 6) > 4 && ci.changed(state)) || (policyBits and 6) == 4) or ci.changed(itemProvider)
        val policyInputsChanged =
            ((((policyBits and 0x380) xor 0x180) > 256 && ci.changed(arrangement)) || (policyBits and 0x180) == 256) or
                stateOrProviderChanged or
                ((((policyBits and 0x1c00) xor 0xc00) > 2048 && ci.changedBoolean(false)) || (policyBits and 0xc00) == 2048) or
                ((((policyBits and 0xe000) xor 0x6000) > 16384 && ci.changedInt(axis.ordinal)) || (policyBits and 0x6000) == 16384) or
                ((((policyBits and 0x70000) xor 0x30000) > 131072 && ci.changedFloat(itemSpacing)) || (policyBits and 0x30000) == 131072) or
                ((((policyBits and 0x380000) xor 0x180000) > 1048576 && ci.changedFloat(prefetchSpacing)) || (policyBits and 0x180000) == 1048576)
        // The measure policy is rebuilt if any layout input changes: state, provider, arrangement,
        // the fixed flag, axis, both spacings, padding, or the graphics source read from the
        // composition local.
        val policyChanged =
            ((((policyBits and 0xe000000) xor 0x6000000) > 67108864 && ci.changed(padding)) || (policyBits and 0x6000000) == 67108864) or
                policyInputsChanged or ci.changed(graphics)
        var policyValue = ci.rememberedValue()
        if (policyChanged || policyValue === empty) {
            policyValue = ListMeasurePolicy(state, axis, padding, itemProvider, arrangement, false, itemSpacing, coroutineScope, graphics)
            ci.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as MeasurePolicyRef
        // Only the state slot and the fixed flag, moved to bits 4-6, affect the semantics state.
        val semanticsBits = stateBits or (shifted12 and 0x70)
        val semanticsInvalid =
            ((((semanticsBits and 0xe) xor 6) > 4 && ci.changed(state)) || (semanticsBits and 6) == 4) or
                ((((semanticsBits and 0x70) xor 0x30) > 32 && ci.changedBoolean(false)) || (semanticsBits and 0x30) == 32)
        var semanticsValue = ci.rememberedValue()
        if (semanticsInvalid || semanticsValue === empty) {
            semanticsValue = ListSemanticsState(state)
            ci.updateRememberedValue(semanticsValue)
        }
        val semanticsState = semanticsValue as ListSemanticsState
        val boundsModifier: UiModifier
        // Both branches open replace groups with different keys, so switching userScrollEnabled
        // swaps the slot-table contents and does not reuse the remembered bounds state.
        if (userScrollEnabled) {
            ci.startReplaceGroup(-1834596342)
            val companion = UiModifier.Companion
            // Uses the same undecided-slot test as the provider, keyed on state alone.
            val boundsInvalid = ((stateBits xor 6) > 4 && ci.changed(state)) || (dirtyAll and 6) == 4
            var boundsValue = ci.rememberedValue()
            if (boundsInvalid || boundsValue === empty) {
                boundsValue = ListBeyondBoundsState(state)
                ci.updateRememberedValue(boundsValue)
            }
            boundsModifier = UiComponents.beyondBoundsModifier(companion, boundsValue as ListBeyondBoundsState, state.boundsInfo, axis)
            ci.end(false)
        } else {
            ci.startReplaceGroup(-1834291488)
            ci.end(false)
            boundsModifier = UiModifier.Companion
        }
        // Modifier order, inside to outside: caller modifier, the state's layout and ready
        // modifiers, list semantics, beyond-bounds handling, the item animator, and finally
        // scrolling wraps the whole chain.
        UiSupport.lazyLayout(
            itemProvider,
            LayoutModifiers.scrollable(
                LayoutModifiers.lazySemantics(
                    modifier.then(state.layoutModifier).then(state.readyModifier),
                    itemProvider,
                    semanticsState,
                    axis,
                    userScrollEnabled,
                ).then(boundsModifier).then(state.animator.modifier),
                state,
                axis,
                overscroll,
                userScrollEnabled,
                fling,
                state.interactions,
                null,
            ),
            state.prefetchState,
            measurePolicy,
            ci,
            0,
        )
    } else {
        ci.skipToGroupEnd()
    }
    val scope = ci.endRestartGroup()
    if (scope != null) {
        // The restart block replays the call with the caller's original flags, not the computed
        // dirty bits.
        scope.updateBlock = ListLayoutRestart(
            state, axis, padding, modifier, arrangement, fling, userScrollEnabled, overscroll,
            itemSpacing, prefetchSpacing, content, changed, changed1,
        )
    }
}

fun trackVisibleItems(
    listState: TrackedListState,
    screenName: String?,
    items: List<*>,
    category: String?,
    placement: String,
    composer: UiComposer,
    changed: Int,
) {
    val ci = composer as UiComposerImpl
    ci.startRestartGroup(-139694048)
    // All five comparisons always run, whatever the caller's flags say: listState at slot 0
    // through placement at slot 12.
    val dirty = changed or (if (ci.changed(listState)) 4 else 2) or (if (ci.changed(screenName)) 32 else 16) or
        (if (ci.changedInstance(items)) 256 else 128) or (if (ci.changed(category)) 2048 else 1024) or
        (if (ci.changed(placement)) 16384 else 8192)
    // Skips only when every slot reads "same" and bit 0 is clear: 2 + 16 + 128 + 1024 + 8192 =
    // 9362.
    if (ci.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        var setValue = ci.rememberedValue()
        val empty = ComposerDefaults.Empty
        if (setValue === empty) {
            // A set of already-reported items, created once per composition and shared between the
            // clear effect and the tracker.
            setValue = LinkedHashSet<Any?>()
            ci.updateRememberedValue(setValue)
        }
        val reported = setValue as MutableSet<Any?>
        val setChanged = ci.changedInstance(reported)
        var clearEffect = ci.rememberedValue()
        if (setChanged || clearEffect === empty) {
            clearEffect = ClearSetEffect(reported, 1)
            ci.updateRememberedValue(clearEffect)
        }
        // Keyed on Unit, so the set is handed to the clear effect once, when this call enters the
        // composition.
        Effects.disposableEffect(Unit, clearEffect as Function1<*, *>, ci)
        // The tracker is rebuilt when listState, screenName, category or placement is marked
        // changed, or when items or the set instance change.
        val invalid = ((dirty and 0xe) == 4) or ci.changedInstance(items) or ci.changedInstance(reported) or
            ((dirty and 0x70) == 32) or ((0xe000 and dirty) == 16384) or ((dirty and 0x1c00) == 2048)
        var tracker = ci.rememberedValue()
        if (invalid || tracker === empty) {
            val created = VisibleItemsTracker(listState, items, reported, screenName, placement, category, null)
            ci.updateRememberedValue(created)
            tracker = created
        }
        // The effect restarts only when listState or items change. A rebuilt tracker with the same
        // keys does not relaunch it.
        Effects.launchKeyedEffect(listState, items, tracker as Function2<*, *, *>, ci)
    } else {
        ci.skipToGroupEnd()
    }
    val scope = ci.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TrackVisibleRestart(listState, screenName, items, category, placement, changed)
    }
}

fun paymentSuccessScreen(changed: Int, composer: UiComposer, modifier: UiModifier, title: String, onFinished: Function0<*>) {
    val ci = composer as UiComposerImpl
    ci.startRestartGroup(-1605749353)
    var dirty: Int
    if ((changed and 6) == 0) {
        // Only modifier (slot 0) and onFinished (slot 3) are tracked. title gets no slot and never
        // takes part in skipping.
        dirty = changed or (if (ci.changed(modifier)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (ci.changedInstance(onFinished)) 32 else 16)
    }
    if (ci.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The animation JSON starts as an empty string and is filled in by the load task, which is
        // launched once and keyed on Unit.
        var jsonValue = ci.rememberedValue()
        val empty = ComposerDefaults.Empty
        if (jsonValue === empty) {
            jsonValue = StateFactory.mutableState("")
            ci.updateRememberedValue(jsonValue)
        }
        val jsonState = jsonValue as MutableStateHolder
        var loadTask = ci.rememberedValue()
        if (loadTask === empty) {
            loadTask = LoadAnimationTask(jsonState, null)
            ci.updateRememberedValue(loadTask)
        }
        Effects.launchEffect(ci, Unit, loadTask as Function2<*, *, *>)
        val json = jsonState.getValue() as String
        // Parsed again on every run of this body, so the spec follows the current JSON text.
        val parsedJson = AnimationJson.parse(json).json
        val spec = CompositionSpec.fromJson(parsedJson)
        ci.startReplaceableGroup(-1248473602)
        val assets = AssetOverrides(null)
        val contextLocal = LocalContext
        val context = ci.consume(contextLocal) as Context
        ci.startReplaceableGroup(1388713953)
        val specChanged = ci.changed(spec)
        var resultValue = ci.rememberedValue()
        // A fresh result holder is made whenever the spec changes, so an old load result never
        // shows up for a new spec.
        if (specChanged || resultValue === empty) {
            resultValue = StateFactory.mutableState(CompositionResultState())
            ci.updateRememberedValue(resultValue)
        }
        val resultState = resultValue as MutableStateHolder
        ci.end(false)
        ci.startReplaceableGroup(1388714244)
        val loadChanged = ci.changed(spec) or ci.changed("__LottieInternalDefaultCacheKey__")
        var loadValue = ci.rememberedValue()
        if (loadChanged || loadValue === empty) {
            loadValue = StateFactory.loadComposition(context, spec, "__LottieInternalDefaultCacheKey__", true)
            ci.updateRememberedValue(loadValue)
        }
        ci.end(false)
        // Loads the composition keyed on spec and the cache key. Fonts are looked up under
        // "fonts/" with the ".ttf" extension.
        Effects.launchKeyedEffect(
            spec,
            "__LottieInternalDefaultCacheKey__",
            CompositionLoadTask(assets, context, spec, null, "fonts/", ".ttf", "__LottieInternalDefaultCacheKey__", resultState, null),
            ci,
        )
        val result = resultState.getValue() as CompositionResultState
        ci.end(false)
        val loading = result.loading
        val failure = result.failure
        val loadState: AnimationLoadState
        // Loading wins over failure, and failure wins over a value. A state with none of the three
        // still counts as loading.
        if (loading.getValue() as Boolean) {
            loadState = AnimationLoading.Instance
        } else if (failure.getValue() as Throwable? != null) {
            loadState = AnimationFailed((failure.getValue() as Throwable?)!!)
        } else if (result.getValue() != null) {
            loadState = AnimationLoaded(result.getValue()!!)
        } else {
            loadState = AnimationLoading.Instance
        }
        var playbackValue = ci.rememberedValue()
        if (playbackValue === empty) {
            playbackValue = StateFactory.mutableState(PlaybackSnapshot())
            ci.updateRememberedValue(playbackValue)
        }
        val playbackState = playbackValue as MutableStateHolder
        val loaded = loadState is AnimationLoaded
        val success = if (loaded) loadState as AnimationLoaded else null
        val loadedValue = success?.value
        val composition = loadedValue as? AnimationComposition
        ci.startReplaceableGroup(683659508)
        val restartMode = RestartMode.Immediately
        if (1.0f.isInfinite() || 1.0f.isNaN()) {
            Failures.failRequirement("Speed must be a finite number. It is 1.0.")
            return
        }
        ci.startReplaceableGroup(2024497114)
        ci.startReplaceableGroup(-610207850)
        var animatableValue = ci.rememberedValue()
        if (animatableValue === empty) {
            animatableValue = AnimatableState()
            ci.updateRememberedValue(animatableValue)
        }
        val animatable = animatableValue as AnimatableHandle
        ci.end(false)
        ci.end(false)
        ci.startReplaceableGroup(-180606964)
        var playingValue = ci.rememberedValue()
        if (playingValue === empty) {
            // The initial value is whether the animation was already loaded on first composition.
            // Later passes keep the remembered state.
            playingValue = StateFactory.mutableState(loaded)
            ci.updateRememberedValue(playingValue)
        }
        val playingState = playingValue as MutableStateHolder
        ci.end(false)
        ci.startReplaceableGroup(-180606834)
        val keys = arrayOfNulls<Any>(5)
        keys[0] = composition
        val scaleContext = ci.consume(contextLocal) as Context
        // Honours the system animator duration scale.
        val durationScale = 1.0f / Settings.Global.getFloat(scaleContext.contentResolver, "animator_duration_scale", 1.0f)
        ci.end(false)
        keys[1] = loaded
        keys[2] = null
        keys[3] = durationScale
        keys[4] = 1
        // The drive task restarts when the composition, the loaded flag, or the duration scale
        // changes.
        Effects.launchVarargEffect(
            keys,
            AnimationDriveTask(loaded, true, animatable, composition, 1, false, durationScale, null, restartMode, false, playingState, null),
            ci,
        )
        ci.end(false)
        val progress = animatable as AnimatableState
        val currentProgress = progress.progressValue()
        val progressChanged = ci.changed(progress)
        var syncTask = ci.rememberedValue()
        if (progressChanged || syncTask === empty) {
            syncTask = ProgressSyncTask(playbackState, progress, null)
            ci.updateRememberedValue(syncTask)
        }
        // Keyed on the current progress value, so the sync task relaunches on each progress change
        // and copies it into the playback state.
        Effects.launchEffect(ci, currentProgress, syncTask as Function2<*, *, *>)
        val callbackBits = dirty and 0x70
        // Only a slot value of 32, meaning onFinished was seen as different, rebuilds the timer
        // and back callback. Without that, the first lambda stays.
        val finishChanged = callbackBits == 32
        var finishTask = ci.rememberedValue()
        if (finishChanged || finishTask === empty) {
            finishTask = FinishTimerTask(onFinished, null)
            ci.updateRememberedValue(finishTask)
        }
        // Keyed on Unit, so the finish timer starts once per entry into the composition and is not
        // restarted when the callback changes.
        Effects.launchEffect(ci, Unit, finishTask as Function2<*, *, *>)
        val backChanged = callbackBits == 32
        var backCallback = ci.rememberedValue()
        if (backChanged || backCallback === empty) {
            backCallback = InvokeCallback(7, onFinished)
            ci.updateRememberedValue(backCallback)
        }
        // Back navigation is always intercepted here and runs onFinished.
        UiComponents.backHandler(true, backCallback as Function0<*>, ci, 6)
        val columnModifier = Sizing.fillWidth(modifier, 1.0f)
        val horizontal = Alignments.centerHorizontally
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.centered, horizontal, ci, 54)
        val keyHash = ci.compoundKeyHash.hashCode()
        val locals = ci.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(ci, columnModifier)
        val factory = NodeSetters.factory
        // Creating a layout node needs an applier. Without one, the error is reported and the call
        // throws.
        if (ci.applier == null) {
            LayoutModifiers.reportInvalidApplier()
            throw NullPointerException()
        }
        ci.startReusableNode()
        // A first composition creates the column node. Later passes reuse the existing node and
        // only update its properties.
        if (ci.inserting) {
            ci.createNode(factory)
        } else {
            ci.useNode()
        }
        // The setters run in a fixed order: measure policy, composition locals, key hash, node
        // init, then the materialized modifier.
        NodeUpdater.set(ci, columnPolicy, NodeSetters.setPolicy)
        NodeUpdater.set(ci, locals, NodeSetters.setLocals)
        NodeUpdater.setKey(ci, keyHash, NodeSetters.setKeyHash)
        NodeUpdater.apply(ci, NodeSetters.initNode)
        NodeUpdater.set(ci, materialized, NodeSetters.setModifier)
        val animationModifier = Sizing.size(UiModifier.Companion, UiKit.scaledDp(200, 6, ci))
        val playbackChanged = ci.changed(playbackState)
        var progressReader = ci.rememberedValue()
        // The progress reader reads the playback state lazily, so progress updates can reach the
        // animation without recomposing this column.
        if (playbackChanged || progressReader === empty) {
            progressReader = ProgressReader(playbackState, 5)
            ci.updateRememberedValue(progressReader)
        }
        AnimationViews.animation(loadState, progressReader as Function0<*>, animationModifier, 0L, null, false, ci, 0)
        val spacers = Spacers.Instance
        spacers.large(ci, 6)
        val headline = AppTheme.typography(ci).headline
        TextViews.text(
            "Payment Successful", null, AppColors.success, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            headline, ci, 390, 0, 131066,
        )
        spacers.small(ci, 6)
        val body = AppTheme.typography(ci).body
        TextViews.text(
            "Watch all our exclusive content on the app now!", null, AppColors.onSurface, 0L, null, 0L, null, null, 0L, 0,
            false, 0, 0, body, ci, 390, 0, 131066,
        )
        // Closes the column node opened by startReusableNode.
        ci.end(true)
    } else {
        ci.skipToGroupEnd()
    }
    val scope = ci.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PaymentSuccessRestart(modifier, onFinished, title, changed)
    }
}

fun homeGraphEffect(
    changed: Int,
    composer: UiComposer,
    host: HomeGraphHost,
    modifier: UiModifier,
    navigator: HomeNavigator,
    viewModel: HomeParentViewModel,
) {
    val ci = composer as UiComposerImpl
    ci.startRestartGroup(-1356803904)
    var dirty: Int
    // Only host (slot 3), viewModel (slot 6) and navigator (slot 9) are tracked. modifier has no
    // slot and is not compared.
    if ((changed and 0x30) == 0) {
        // Bit 0x40 selects an identity comparison for host instead of an equality comparison.
        dirty = (if (if ((changed and 0x40) == 0) ci.changed(host) else ci.changedInstance(host)) 32 else 16) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (ci.changedInstance(viewModel)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (ci.changedInstance(navigator)) 2048 else 1024)
    }
    // Skips only when bit 0 is clear and all three tracked slots read "same": 16 + 128 + 1024 =
    // 1168.
    if (ci.shouldExecute(dirty and 1, (dirty and 0x491) != 1168)) {
        val route = host.route
        val hostChanged = (dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && ci.changedInstance(host))
        val invalid = ci.changedInstance(viewModel) or hostChanged or ci.changedInstance(navigator)
        var syncTask = ci.rememberedValue()
        if (invalid || syncTask === ComposerDefaults.Empty) {
            syncTask = HomeGraphSyncTask(host, viewModel, navigator, null)
            ci.updateRememberedValue(syncTask)
        }
        // Keyed on the host's current route, so the sync task runs again on each route change and
        // when the remembered task is rebuilt.
        Effects.launchEffect(ci, route, syncTask as Function2<*, *, *>)
    } else {
        ci.skipToGroupEnd()
    }
    val scope = ci.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = GraphRestartBlock(modifier, host, viewModel, navigator, changed, 2)
    }
}

fun iconLabelRow(label: String, icon: IconSource, onClick: Function0<*>, modifier: UiModifier, composer: UiComposer, changed: Int) {
    val ci = composer as UiComposerImpl
    ci.startRestartGroup(-1879579620)
    // label gets no comparison of its own. Its slot at bits 0-2 comes only from the caller's
    // flags, while icon, onClick and modifier are always compared.
    val dirty = changed or (if (ci.changedInstance(icon)) 32 else 16) or (if (ci.changedInstance(onClick)) 256 else 128) or
        (if (ci.changed(modifier)) 2048 else 1024)
    if (ci.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val bottom = UiKit.scaledDp(12, 6, ci)
        // Order, inside to outside: padding of 0, 0, 12dp, 12dp on the caller's modifier, then the
        // click handler, then symmetric padding with 0 and 12dp, so the click area includes the
        // inner padding.
        val rowModifier = Paddings.symmetricPadding(
            Clicks.clickable(
                CommonUtils.padding(modifier, PaddingValuesFactory.create(0.0f, 0.0f, UiKit.scaledDp(12, 6, ci), bottom, 3)),
                false,
                null,
                onClick,
                15,
            ),
            0.0f,
            UiKit.scaledDp(12, 6, ci),
            1,
        )
        val vertical = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.centered, vertical, ci, 54)
        val keyHash = ci.compoundKeyHash.hashCode()
        val locals = ci.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(ci, rowModifier)
        val factory = NodeSetters.factory
        // Same applier check and node reuse as in paymentSuccessScreen, here for a row centred on
        // both axes.
        if (ci.applier == null) {
            LayoutModifiers.reportInvalidApplier()
            throw NullPointerException()
        }
        ci.startReusableNode()
        if (ci.inserting) {
            ci.createNode(factory)
        } else {
            ci.useNode()
        }
        NodeUpdater.set(ci, rowPolicy, NodeSetters.setPolicy)
        NodeUpdater.set(ci, locals, NodeSetters.setLocals)
        NodeUpdater.setKey(ci, keyHash, NodeSetters.setKeyHash)
        NodeUpdater.apply(ci, NodeSetters.initNode)
        NodeUpdater.set(ci, materialized, NodeSetters.setModifier)
        val color = AppColors.onSurface
        val companion = UiModifier.Companion
        // (dirty shr 3) and 0xe moves icon's slot from bits 4-6 to bits 1-3, which is where the
        // icon expects the flag for its first parameter.
        IconViews.icon(icon, label, Sizing.size(companion, UiKit.scaledDp(16, 6, ci)), color, ci, ((dirty shr 3) and 0xe) or 0xc38, 0)
        UiKit.spacer(ci, Sizing.width(companion, UiKit.scaledDp(8, 6, ci)))
        TextViews.text(
            label, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            AppTheme.typography(ci).label, ci, 390, 0, 131066,
        )
        // Closes the row node.
        ci.end(true)
    } else {
        ci.skipToGroupEnd()
    }
    val scope = ci.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RowRestartBlock(label, icon, onClick, modifier, changed, 16)
    }
}

fun buildUri(scheme: String?, authority: String?, path: String?, query: String?, fragment: String?, separator: String): Uri? {
    // Fails when every component is null. A call with only a fragment is still valid.
    if (scheme == null && authority == null && path == null && query == null && fragment == null) {
        Failures.fail("At least one of scheme, authority, path, query, or fragment must be non-null.")
        return null
    }
    val builder = StringBuilder()
    if (scheme != null) {
        builder.append(scheme)
        builder.append(':')
    }
    if (authority != null) {
        builder.append("//")
        builder.append(authority)
    }
    if (path != null) {
        builder.append(path)
    }
    if (query != null) {
        builder.append('?')
        builder.append(query)
    }
    if (fragment != null) {
        builder.append('#')
        builder.append(fragment)
    }
    val data = builder.toString()
    return Uri(data, separator, scheme, authority, path, query, fragment)
}

fun fileUri(path: String): Uri? {
    // Builds a file-scheme Uri with no authority and the platform directory separator.
    return buildUri("file", null, path, null, null, PathDefaults.directorySeparator)
}

/**
 * Puts x's raw bits in the high 32 bits and y's in the low 32 bits. The mask stops y's sign
 * extension from overwriting x. (1f, 2f) gives 0x3F800000_40000000.
 */
fun packFloats(x: Float, y: Float): Long {
    val high = x.toRawBits().toLong()
    return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun requireObject(migrationContext: MigrationContext, key: String): Any? {
    // Reads straight from the store's object map. A missing key and a stored null are treated the
    // same.
    val value = (migrationContext.store as MapKeyValueStore).objects[key]
    if (value != null) {
        return value
    }
    Failures.fail("Required object for $key can't be null")
    return null
}

fun checkSizeAndStep(size: Int, step: Int) {
    // Passes only when both values are positive.
    if (size > 0 && step > 0) {
        return
    }
    // When size equals step, both are non-positive and the message only names size. For example,
    // (0, 0) gives "size 0 must be greater than zero.", while (3, -1) names both.
    Failures.failRequirement(
        if (size != step) "Both size $size and step $step must be greater than zero."
        else "size $size must be greater than zero."
    )
}

fun deleteEncryptedPreferences(instance: SdkInstance, context: Context) {
    // Any Throwable from logging, naming or deleting is logged at level 1 and not rethrown, so
    // callers cannot tell whether the file was removed.
    try {
        LogHelper.log(instance.logger(), 0, null, null, LogMessage(15), 7)
        // Uses the same name that encryptedPreferencesName gives the encrypted store for this
        // instance.
        val name = encryptedPreferencesName(instance.instanceMeta)
        LogHelper.log(instance.logger(), 0, null, null, NamedLogMessage(name, 11), 7)
        context.deleteSharedPreferences(name)
    } catch (t: Throwable) {
        LogHelper.log(instance.logger(), 1, t, null, LogMessage(16), 4)
    }
}

fun decryptValue(context: Context, value: String, instance: SdkInstance): String {
    // With encryption turned off in the instance's storage config, the value passes through
    // unchanged.
    if (instance.initConfig.storageConfig().encryptionConfig().isEnabled()) {
        val algorithm = CipherAlgorithm.AES_256_GCM
        KeyProvider()
        // The instance secret, as UTF-8 bytes, is the AES-256-GCM key, the same derivation
        // encryptValue uses, so values round-trip only under the same instance and context.
        val key = KeyProvider.secretFor(instance, context).toByteArray(Charsets.UTF_8)
        val result = CryptoEngine.decrypt(algorithm, key, value)
        val status = result.status
        val text = result.text
        when (status) {
            CryptoStatus.FAILURE -> throw CryptoException("Decryption failed.")
            else -> {
                // A success status with a null or blank result is still treated as a failure and
                // throws.
                if (text == null || text.isBlank()) {
                    throw CryptoException("Decryption failed.")
                }
                return text
            }
        }
    }
    return value
}

fun encryptValue(context: Context, value: String, instance: SdkInstance): String {
    // Mirrors decryptValue: skipped when encryption is off, same key derivation, and a
    // CryptoException on a failure status or blank output.
    if (instance.initConfig.storageConfig().encryptionConfig().isEnabled()) {
        val algorithm = CipherAlgorithm.AES_256_GCM
        KeyProvider()
        val key = KeyProvider.secretFor(instance, context).toByteArray(Charsets.UTF_8)
        val result = CryptoEngine.encrypt(algorithm, key, value)
        val status = result.status
        val text = result.text
        when (status) {
            CryptoStatus.FAILURE -> throw CryptoException("Encryption failed.")
            else -> {
                if (text == null || text.isBlank()) {
                    throw CryptoException("Encryption failed.")
                }
                return text
            }
        }
    }
    return value
}

fun findSavedStateOwner(view: View?): SavedStateOwner? {
    // Checks the view and then each ancestor for a saved-state owner tag, and stops at the first
    // parent that is not a View.
    var current = view
    while (current != null) {
        val tag = current.getTag(R.id.view_tree_saved_state_registry_owner)
        val owner = if (tag is SavedStateOwner) tag else null
        if (owner != null) {
            return owner
        }
        val parent = UiSupport.parentOf(current)
        current = if (parent is View) parent else null
    }
    return null
}

fun preferencesName(meta: InstanceMeta): String {
    // The default instance uses the bare name. Other instances add their instance id, so each
    // instance gets its own preference file.
    if (meta.isDefaultInstance) {
        return "pref_moe"
    }
    return "pref_moe_" + meta.instanceId
}

fun encryptedPreferencesName(meta: InstanceMeta): String {
    // Same naming rule as preferencesName, with the encrypted base name.
    if (meta.isDefaultInstance) {
        return "pref_moe_encrypted"
    }
    return "pref_moe_encrypted_" + meta.instanceId
}

fun joinedPath(uri: Uri): String? {
    val segments = pathSegments(uri)
    val separator = uri.separator
    // A path of only separators, or no path at all, yields null and not an empty string.
    if (segments.isEmpty()) {
        return null
    }
    // Non-null here, because pathSegments returns an empty list when the path is null.
    val path = uri.path!!
    val prefix = if (!path.startsWith(separator, false)) "" else separator
    // Keeps one leading separator if the path had one and collapses empty segments: "/a//b/" with
    // "/" gives "/a/b".
    return segments.joinToString(uri.separator, prefix)
}

fun frameClockOf(context: CoroutineContext): FrameClock? {
    // The clock is looked up by its coroutine context key. A missing clock is reported and turns
    // into null.
    val clock = context[FrameClock.Key] as FrameClock?
    if (clock != null) {
        return clock
    }
    StateErrors.report("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
    return null
}

fun pathSegments(uri: Uri): List<String> {
    // A null path gives no segments.
    val path = uri.path ?: return emptyList()
    val segments = ArrayList<String>()
    var start = -1
    var end: Int
    // Splits on '/' and drops empty pieces. Trace for "/a//b": "" at 0 is dropped, then "a", then
    // an empty piece, then "b", so the result is [a, b].
    while (start < path.length) {
        start++
        end = path.indexOf('/', start)
        if (end == -1) {
            end = path.length
        }
        val segment = path.substring(start, end)
        if (segment.length > 0) {
            segments.add(segment)
        }
        start = end
    }
    return segments
}

fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    // For a positive step, the last element is end minus the gap between end's and start's
    // remainders. start 0, end 10, step 3 gives remainders 1 and 0, so 10 - 1 = 9.
    if (step > 0) {
        if (start < end) {
            val endMod = end % step
            val endPositive = if (endMod < 0) endMod + step else endMod
            val startMod = start % step
            // Both remainders are made non-negative first, so negative bounds work: start -5, end
            // 5, step 3 gives 4.
            val diff = (endPositive - (if (startMod < 0) startMod + step else startMod)) % step
            return end - (if (diff < 0) diff + step else diff)
        }
    } else {
        // A zero step fails. Only negative steps reach the branch below.
        if (step >= 0) {
            Failures.fail("Step is zero.")
            return 0
        }
        // Mirror case for a negative step: start 10, end 0, step -3 gives remainders 1 and 0, so 0
        // + 1 = 1, the sequence being 10, 7, 4, 1.
        if (start > end) {
            val negatedStep = -step
            val startMod = start % negatedStep
            val startPositive = if (startMod < 0) startMod + negatedStep else startMod
            val endMod = end % negatedStep
            val diff = (startPositive - (if (endMod < 0) endMod + negatedStep else endMod)) % negatedStep
            return (if (diff < 0) diff + negatedStep else diff) + end
        }
    }
    // When start is already past end in the step's direction, the progression is empty and end is
    // returned as is.
    return end
}

// Walks up through parent lookahead roots to the outermost one.
fun rootLookaheadCoordinator(coordinator: CoordinatorRef): CoordinatorRef {
    // Climbs from this coordinator's layout node through each parent's lookahead root until the
    // parent has none. The outermost node's coordinator must have a lookahead delegate.
    var node = coordinator.layoutState.node
    while (node.parentNode()?.lookaheadRootNode != null) {
        node = node.parentNode()!!.lookaheadRootNode!!
    }
    return node.nodes.outerCoordinator.lookaheadDelegate()!!
}

fun getPreferences(context: Context, name: String): SharedPreferences {
    // Mode 0 is Context.MODE_PRIVATE.
    return context.getSharedPreferences(name, 0)
}

fun logTag(tag: String?, instanceId: String?): String {
    // Four shapes with one fixed prefix: prefix alone, prefix-tag, prefix-Instance-id, and
    // prefix-Instance-id-tag. For example, tag "Core" with id "a1" gives the prefix followed by
    // "-Instance-a1-Core".
    if (instanceId == null) {
        if (tag != null) {
            return "MoEngage-$tag"
        }
        return "MoEngage"
    }
    if (tag != null) {
        return "MoEngage-Instance-$instanceId-$tag"
    }
    return "MoEngage-Instance-$instanceId"
}

fun changesCount(connection: SqlConnection): Int {
    // SQLite's changes() returns how many rows the most recent write statement on this connection
    // changed.
    val statement = connection.prepare("SELECT changes()")
    val count = try {
        statement.step()
        statement.getLong(0)
    } catch (e: Throwable) {
        try {
            throw e
        } finally {
            CommonUtils.closeFinally(statement, e)
        }
    }
    CommonUtils.closeFinally(statement, null)
    // The 64-bit count is narrowed to Int.
    return count.toInt()
}

// Moves stored data between the plain and encrypted databases when the encryption state changed.
fun migrateStorage(instance: SdkInstance, migrationContext: MigrationContext, migrator: StorageMigrator, context: Context, tag: String) {
    // With runAsync false, the migration runs on the calling thread. Otherwise it is handed to the
    // instance's task handler.
    val store = migrationContext.store
    val mode = TaskMode.SUBMIT_RUNNABLE
    val spec = TaskSpec.Plain()
    if (!migrationContext.runAsync) {
        try {
            LogHelper.log(instance.logger(), 0, null, null, MigrationStartMessage(tag), 7)
            val previousState = (store as MapKeyValueStore).getString("previousStorageEncryptionState")
            val currentState = (store as MapKeyValueStore).getString("currentStorageEncryptionState")
            // Work happens only when the stored previous and current encryption states differ.
            // Equal states, or a current state other than the two known values, leave the data
            // untouched.
            if (previousState != currentState) {
                val plainAdapter = requireObject(migrationContext, "unEncryptedDBAdapter") as DbAdapter
                val encryptedAdapter = requireObject(migrationContext, "encryptedDBAdapter") as DbAdapter
                // Going to ENCRYPTED copies from the plain adapter into the encrypted one. Going
                // to NON_ENCRYPTED decrypts with the previous storage instance so its key can read
                // the old data.
                if (currentState == "ENCRYPTED") {
                    migrator.encryptData(instance, plainAdapter, encryptedAdapter)
                } else if (currentState == "NON_ENCRYPTED") {
                    migrator.decryptData(
                        context,
                        requireObject(migrationContext, "previousStorageSdkInstance") as SdkInstance,
                        instance,
                        plainAdapter,
                        encryptedAdapter,
                    )
                }
            }
        } catch (t: Throwable) {
            // Errors, including a missing required object, are logged at level 1 and not rethrown.
            LogHelper.log(instance.logger(), 1, t, null, MigrationErrorMessage(tag), 4)
        }
        return
    }
    // mode is fixed to SUBMIT_RUNNABLE just above, so the runnable submission is the branch taken.
    // The job branches would need a tagged spec carrying a tag and a synchronous flag.
    when (mode) {
        TaskMode.SUBMIT_JOB -> {
            val jobSpec = spec as TaskSpec.Tagged
            val action = SubmitMigrationAction(instance, migrationContext, migrator, context, tag)
            val jobTag = jobSpec.tag
            val synchronous = jobSpec.isSynchronous
            val job = TaggedJob(jobTag, synchronous, action)
            instance.taskHandler().submitJob(job)
        }
        TaskMode.SUBMIT_RUNNABLE ->
            instance.taskHandler().submit(SubmitMigrationRunnable(instance, migrationContext, migrator, context, tag))
        TaskMode.EXECUTE_JOB -> {
            val jobSpec = spec as TaskSpec.Tagged
            val action = ExecuteMigrationAction(instance, migrationContext, migrator, context, tag)
            val jobTag = jobSpec.tag
            val synchronous = jobSpec.isSynchronous
            val job = TaggedJob(jobTag, synchronous, action)
            instance.taskHandler().executeJob(job)
        }
        TaskMode.EXECUTE_RUNNABLE ->
            instance.taskHandler().execute(ExecuteMigrationRunnable(instance, migrationContext, migrator, context, tag))
        else -> WhenErrors.unmatched()
    }
}
