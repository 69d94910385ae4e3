/*
 * Wraps many unrelated one-argument callbacks in one Function1 class. Each instance holds one
 * captured object and a caseId, and invoke uses the id to pick a body that casts the captured
 * object and the argument to the types that body expects. The bodies format collection and map
 * entries, fill an event payload, draw a shape's border, track flags, launch a pending intent and
 * describe text edit commands. The captured value never changes after construction. A mismatched
 * type therefore surfaces only when invoke runs, as a cast failure.
 */
package unnamed

import android.app.PendingIntent

import androidx.activity.result.IntentSenderRequest
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.datastore.core.DataStoreImpl

import com.moengage.core.internal.model.Event

import io.ktor.client.HttpClientConfig
import io.ktor.client.content.ProgressListener
import io.ktor.client.plugins.BodyProgressKt
import io.ktor.client.plugins.DefaultResponseValidationKt
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.auth.providers.BasicAuthConfig
import io.ktor.client.plugins.auth.providers.DigestAuthProvider
import io.ktor.client.plugins.sse.DefaultClientSSESession
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.CodecsKt
import io.ktor.http.HeadersBuilder
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.http.cio.CIOHeaders

import java.io.IOException
import java.util.Objects
import java.util.TimeZone

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.BroadcastKt
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

import org.json.JSONObject

import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.presentation.AppViewModel

class MultiCaseFunction2(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * Builds a case 27 instance, which lists edit commands and marks the captured one as current.
     */
    constructor(command: EditCommand, state: EditorState) : this(
        command,
        27
    )

    override fun invoke(o: Any?): Any? {
        // Any caseId outside 0 to 28 falls to the default case, which copies an ItemState.
        return when (caseId) {
            0 -> invokeCase0(o)
            1 -> invokeCase1(o)
            2 -> invokeCase2(o)
            3 -> invokeCase3(o)
            4 -> invokeCase4(o)
            5 -> invokeCase5(o)
            6 -> invokeCase6(o)
            7 -> invokeCase7(o)
            8 -> invokeCase8(o)
            9 -> invokeCase9(o)
            10 -> invokeCase10(o)
            11 -> invokeCase11(o)
            12 -> invokeCase12(o)
            13 -> invokeCase13(o)
            14 -> invokeCase14(o)
            15 -> invokeCase15(o)
            16 -> invokeCase16(o)
            17 -> invokeCase17(o)
            18 -> invokeCase18(o)
            19 -> invokeCase19(o)
            20 -> invokeCase20(o)
            21 -> invokeCase21(o)
            22 -> invokeCase22(o)
            23 -> invokeCase23(o)
            24 -> invokeCase24(o)
            25 -> invokeCase25(o)
            26 -> invokeCase26(o)
            27 -> invokeCase27(o)
            28 -> invokeCase28(o)
            else -> invokeDefaultCase(o)
        }
    }

    /**
     * The argument is compared to the captured collection by identity, so a collection that
     * contains itself prints a fixed label instead of its own text. A null element prints "null".
     */
    private fun invokeCase0(obj: Any?): String {
        return if (obj === captured) "(this Collection)" else obj.toString()
    }

    /**
     * Key and value are each checked against the captured map by identity. For example, an entry
     * with key "a" whose value is the map itself gives "a=(this Map)".
     */
    private fun invokeCase1(obj: Any?): String {
        val mapValue = captured as MapValue<*, *>
        val entry = obj as Map.Entry<*, *>
        val sb = StringBuilder()
        val key = entry.key
        sb.append(if (key === mapValue) "(this Map)" else key.toString())
        sb.append('=')
        val value = entry.value
        sb.append(if (value === mapValue) "(this Map)" else value.toString())
        return sb.toString()
    }

    /**
     * Cases 2 to 5 only run their side effects and return Unit.
     */
    private fun invokeCase2(obj: Any?) {
        invokeCase2_Inner(event = captured as Event, holder = obj as AttributesHolder)
        return Unit
    }

    private fun invokeCase3(obj: Any?) {
        invokeCase3_Inner(holder = captured as ComposeNodeHolder, node = obj as ComposeNode)
        return Unit
    }

    private fun invokeCase4(obj: Any?) {
        invokeCase4_Inner(timeSource = captured as TimeSource, registry = obj as FlowRegistry)
        return Unit
    }

    private fun invokeCase5(obj: Any?) {
        invokeCase5_Inner(holder = captured as PendingIntentHolder, intent = obj as PendingIntent)
        return Unit
    }

    private fun invokeCase6(obj: Any?): Any? {
        return AppViewModel.withFinalDestination(captured as Route, obj as AppAction)
    }

    private fun invokeCase7(obj: Any?): Any? {
        return AppViewModel.applyAction(captured as AppUiState, obj as AppAction)
    }

    private fun invokeCase8(obj: Any?): Any? {
        return BasicAuthConfig.a(captured as BasicAuthConfig, obj as HttpRequestBuilder)
    }

    /**
     * Cases 9 and 10 ignore the argument and wrap only the captured object.
     */
    private fun invokeCase9(obj: Any?): Any {
        return SemanticsNodeWrapper(captured as SemanticsNodeHolder)
    }

    private fun invokeCase10(obj: Any?): Any {
        return LayoutModifierWrapper(captured as LayoutModifierState)
    }

    private fun invokeCase11(obj: Any?): Any? {
        return BodyProgressKt.b(captured as ProgressListener, obj as HttpResponse)
    }

    private fun invokeCase12(obj: Any?): DrawOutcome? {
        return invokeCase12_Inner(state = captured as PainterModifierState, holder = obj as DrawScopeHolder)
    }

    private fun invokeCase13(obj: Any?): Any? {
        return BroadcastKt.a(captured as ReceiveChannel<*>, obj as Throwable)
    }

    private fun invokeCase14(obj: Any?): Any? {
        return CIOHeaders.a(captured as CIOHeaders, obj as Int)
    }

    /**
     * Case 15 always returns false after applying the node's properties.
     */
    private fun invokeCase15(obj: Any?): Boolean {
        return invokeCase15_Inner(registry = captured as FlowRegistry, policy = obj as PolicyHolder)
    }

    private fun invokeCase16(obj: Any?): Boolean {
        return invokeCase16_Inner(found = captured as Ref.BooleanRef, policy = obj as PolicyHolder)
    }

    private fun invokeCase17(obj: Any?) {
        return invokeCase17_Inner(node = captured as PointerDragNode)
    }

    private fun invokeCase18(obj: Any?): Any? {
        return CodecsKt.b(captured as StringBuilder, obj as Byte)
    }

    private fun invokeCase19(obj: Any?): Any? {
        return ContextualSerializer.a(captured as ContextualSerializer<*>, obj as ClassSerialDescriptorBuilder)
    }

    private fun invokeCase20(obj: Any?): Any? {
        return DataStoreImpl.b(captured as DataStoreImpl<*>, obj as Throwable)
    }

    private fun invokeCase21(obj: Any?): Any? {
        return DefaultClientSSESession.a(captured as DefaultClientSSESession, obj as Throwable)
    }

    private fun invokeCase22(obj: Any?): Any? {
        return DefaultResponseValidationKt.a(captured as HttpClientConfig<*>, obj as HttpCallValidatorConfig)
    }

    private fun invokeCase23(obj: Any?): Any? {
        return DigestAuthProvider.a(captured as HttpAuthHeader.Parameterized, obj as HeadersBuilder)
    }

    /**
     * Cases 24 and 25 only set a write-error flag. The exception itself is not inspected.
     */
    private fun invokeCase24(obj: Any?) {
        return invokeCase24_Inner(loader = captured as FileLoader, e = obj as IOException)
    }

    private fun invokeCase25(obj: Any?) {
        return invokeCase25_Inner(holder = captured as FileHolder, e = obj as IOException)
    }

    private fun invokeCase26(obj: Any?) {
        return invokeCase26_Inner(callback = captured as ActionCallback)
    }

    private fun invokeCase27(obj: Any?): String {
        return invokeCase27_Inner(current = captured as EditCommand, command = obj as EditCommand)
    }

    private fun invokeCase28(obj: Any?) {
        return invokeCase28_Inner(receiver = captured as LongReceiver, longValue = obj as Long)
    }

    /**
     * The argument is copied with its content replaced by the captured ItemContent; every other
     * field is kept.
     */
    private fun invokeDefaultCase(obj: Any?): Any? {
        val content = captured as ItemContent
        return (obj as ItemState).copy(content = content)
    }

    /**
     * Fills the holder's payload in a fixed order: name, raw attributes, the transformed and
     * formatted attributes, the interactive flag, the data point and the time.
     */
    private fun invokeCase2_Inner(event: Event, holder: AttributesHolder) {
        val name = event.d()
        val payload = (holder as MutableAttributes).payload
        payload.put("eventName", name)
        payload.put("eventAttributes", event.a())
        // A transform or encode failure is logged and replaced by an empty object (a transform
        // failure empties both transformed fields), so the remaining fields are still written.
        var formatted = JsonObject(emptyMap())
        val transformed: JSONObject = try {
            formatted = JsonTransformer.transform(event.a())
            val json: Json = JsonSerialization.json
            JSONObject(json.encodeToString(JsonObject.serializer(), formatted))
        } catch (e: Throwable) {
            AppLogger.print(1, e, message = MessageLambda(7))
            JSONObject()
        }
        // If only encoding failed, formatted still holds the transformed object while this field
        // is an empty JSONObject.
        payload.put("eventAttributeTransformed", transformed)
        payload.put("eventFormattedAttribute", formatted)
        payload.put("isInteractive", event.f())
        val dataPoint = event.b()
        val json: Json = JsonSerialization.json
        // Unlike the attributes, the data point is decoded outside the try, so a malformed string
        // throws out of this case and the time field is not written.
        payload.put("datapoint", json.decodeFromString(JsonObject.serializer(), dataPoint))
        payload.put("time", event.e())
    }

    private fun invokeCase3_Inner(holder: ComposeNodeHolder, node: ComposeNode) {
        holder.callback.invoke(node, CompositionLocalReader.readLocal(holder, AndroidCompositionLocals_androidKt.b_3))
    }

    /**
     * Each call replaces whatever request is stored under handleKey with a new one that takes its
     * position from timeSource.now().
     */
    private fun invokeCase4_Inner(timeSource: TimeSource, registry: FlowRegistry) {
        val key = ScopeCloserKeys.handleKey
        val alignment = ScrollAlignment.Cursor
        val position = timeSource.now()
        val anchor = ScrollAnchor.Middle
        registry.set(key, ScrollAnchorRequest(alignment, position, anchor, true))
    }

    /**
     * Nothing is launched when the holder has no launcher.
     */
    private fun invokeCase5_Inner(holder: PendingIntentHolder, intent: PendingIntent) {
        try {
            val launcher = holder.launcher
            if (launcher != null) {
                launcher.launch(IntentSenderRequest.Builder(Objects.requireNonNull(intent)).build())
            }
        } catch (e: Exception) {
            // On a launch failure, onFailure is run once and then cleared together with
            // pendingResult, so a later failure does not call the same callback again.
            e.message
            val onFailure = holder.onFailure
            if (onFailure != null) {
                onFailure.invoke()
            }
            holder.pendingResult = null
            holder.onFailure = null
        }
    }

    /**
     * Draws a shape's border. The stroke width in pixels is rounded up and capped at half the
     * smaller side. A zero border width means a one-pixel stroke. Path outlines are rendered into
     * a cached offscreen bitmap, complex rounded rects are clipped, and plain rects and simple
     * rounded rects are stroked inset by half the stroke.
     */
    private fun invokeCase12_Inner(state: PainterModifierState, holder: DrawScopeHolder): DrawOutcome? {
        // A negative pixel width or an empty draw area skips border drawing and hands
        // ErrorLambda(12) to onDraw.
        if (!(holder.density * state.borderWidth >= 0.0f && SizeUtils.minDimension(holder.drawScope.size()) > 0.0f)) {
            return holder.onDraw(ErrorLambda(12))
        }

        val strokeWidth = if (DpValue.equalsValue(state.borderWidth, 0.0f)) {
            1.0f
        } else {
            Math.ceil((holder.density * state.borderWidth).toDouble()).toFloat()
        }
        // For example, density 2.75 and border width 1 give ceil(2.75) = 3. On a 100 by 40 area
        // the cap is ceil(40 / 2) = 20, so min is 3 and halfStroke is 1.5.
        val min = Math.min(strokeWidth, Math.ceil((SizeUtils.minDimension(holder.drawScope.size()) / 2.0f).toDouble()).toFloat())
        val halfStroke = min / 2.0f
        // Packs the two floats into a Long with x in the high 32 bits and y in the low 32 bits,
        // here (1.5, 1.5).
        val fineTopLeft = (java.lang.Float.floatToRawIntBits(halfStroke).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(halfStroke).toLong() and 0xFFFFFFFFL)

        val width = java.lang.Float.intBitsToFloat((holder.drawScope.size() shr 32).toInt()) - min
        val height = java.lang.Float.intBitsToFloat((holder.drawScope.size() and 0xFFFFFFFFL).toInt()) - min
        // Same packing, with width high and height low. For 100 by 40 and min 3 this is (97, 37).
        val fineSize = (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL) or (java.lang.Float.floatToRawIntBits(width).toLong() shl 32)

        val availableBox = min * 2.0f
        // Because the cap is rounded up, twice the stroke can still exceed the smaller side. For
        // example, a side of 5 gives min = ceil(2.5) = 3, and 6 > 5 sets the flag.
        val tooSmallStroke = availableBox > SizeUtils.minDimension(holder.drawScope.size())
        val resolved = state.shape.resolve(holder.drawScope.size(), holder.drawScope.layoutDirection, holder)

        return when (resolved) {
            is PainterResult.PathResult -> {
                val painter = state.brush
                val outlinePath = resolved.path
                // When the stroke would cover the whole shape, the outline itself is handed on as
                // a clip and no bitmap is drawn.
                if (tooSmallStroke) {
                    holder.onDraw(ClipLambda(10, resolved, painter))
                } else {
                    val configValue: Int
                    // A TintedPainter selects the tinted bitmap config and a tint filter of its
                    // colour at full alpha. Any other painter uses config 0 and no filter.
                    val colorFilter = if (painter is TintedPainter) {
                        configValue = ImageBitmapConfig.tintedConfig
                        ColorFilterValue.tint(ColorCompat.withAlpha(painter.color, 1.0f))
                    } else {
                        configValue = 0
                        null
                    }
                    val bounds = (outlinePath as PathBuilder).bounds()
                    val top = bounds.top
                    val left = bounds.left

                    // The cache lives on the state and is created lazily, so its path, bitmap,
                    // canvas and draw scope are reused across draws.
                    if (state.cache == null) {
                        state.cache = DrawCache()
                    }
                    val backingBox = state.cache!!

                    var offscreenPath = backingBox.path
                    if (offscreenPath == null) {
                        offscreenPath = PathFactory.create()
                        backingBox.path = offscreenPath
                    }
                    val clipPath = offscreenPath as PathBuilder
                    // The cached path is reset and rebuilt from the bounds rectangle combined with
                    // the outline using operation 0, which drops any earlier contents.
                    clipPath.reset()
                    DrawPath.addRect(offscreenPath, bounds)
                    clipPath.combine(clipPath, outlinePath, 0)

                    val imageRef = Ref.ObjectRef<ImageBitmapHandle>()
                    val rawWidth = Math.ceil((bounds.right - left).toDouble()).toFloat().toInt()
                    // The bitmap size is the rounded-up bounds, packed with width high and height
                    // low. For example, bounds 10.2 wide and 5.5 tall give 11 by 6.
                    val fixedRect = (Math.ceil((bounds.bottom - top).toDouble()).toFloat().toInt().toLong() and 0xFFFFFFFFL) or (rawWidth.toLong() shl 32)

                    val bitmapBox = state.cache!!
                    var bitmap = bitmapBox.imageBitmap
                    var offscreenScope = bitmapBox.canvas

                    // The cached bitmap can be reused when its config is the default one or the requested one.
                    var configMatches = false
                    val currentConfig = if (bitmap != null) {
                        ImageBitmapConfig.box(ColorUtils.toConfigValue((bitmap as AndroidBitmapWrapper).bitmap.config))
                    } else {
                        null
                    }
                    // When no bitmap is cached, currentConfig is null and the recheck is null as
                    // well, so configMatches stays false.
                    if (currentConfig == null || currentConfig.value != 0) {
                        val recheckedConfig = if (bitmap != null) {
                            ImageBitmapConfig.box(ColorUtils.toConfigValue((bitmap as AndroidBitmapWrapper).bitmap.config))
                        } else {
                            null
                        }
                        if (recheckedConfig != null && configValue == recheckedConfig.value) {
                            configMatches = true
                        }
                    } else {
                        configMatches = true
                    }

                    // A new bitmap and canvas are allocated when either is missing, when the draw
                    // area is larger than the cached bitmap in either dimension, or when the
                    // config does not match. Otherwise the cached pair is reused.
                    if (bitmap == null || offscreenScope == null ||
                        java.lang.Float.intBitsToFloat((holder.drawScope.size() shr 32).toInt()) > (bitmap as AndroidBitmapWrapper).bitmap.width ||
                        java.lang.Float.intBitsToFloat((holder.drawScope.size() and 0xffffffffL).toInt()) > (bitmap as AndroidBitmapWrapper).bitmap.height ||
                        !configMatches
                    ) {
                        val created = ImageBitmapFactory.create((fixedRect shr 32).toInt(), (fixedRect and 0xffffffffL).toInt(), configValue)
                        bitmap = created
                        bitmapBox.imageBitmap = bitmap
                        offscreenScope = CanvasFactory.create(created)
                        bitmapBox.canvas = offscreenScope
                    }

                    var renderer = bitmapBox.drawScope
                    if (renderer == null) {
                        renderer = OffscreenDrawScope()
                        bitmapBox.drawScope = renderer
                    }

                    // The shared draw scope's parameters are saved here and pointed at the
                    // offscreen canvas, this holder's density and layout direction, and the
                    // capture size. They are restored after drawing.
                    val old = renderer.drawContext
                    val prevCanvas = renderer.drawParams
                    val captureScope = SizeConversions.toSize(fixedRect)
                    val dir = holder.drawScope.layoutDirection

                    val oldC = prevCanvas.density
                    val oldLayout = prevCanvas.layoutDirection
                    val oldDrawSupport = prevCanvas.canvas
                    val oldRect = prevCanvas.size

                    prevCanvas.density = holder
                    prevCanvas.layoutDirection = dir
                    prevCanvas.canvas = offscreenScope
                    prevCanvas.size = captureScope

                    offscreenScope.save()
                    // The capture area is filled with ColorCompat.baseColor before drawing, since
                    // the bitmap may come from an earlier draw.
                    renderer.drawRect(ColorCompat.baseColor, size = captureScope)

                    val moveLeftCalc = -left
                    val moveUpCalc = -top

                    // Shifting by -left and -top puts the bounds' top-left corner at the bitmap
                    // origin. The finally block undoes the shift even if drawing throws.
                    old.transform.translate(moveLeftCalc, moveUpCalc)
                    try {
                        // The stroke width is twice the capped stroke, 6 for a capped stroke of 3.
                        renderer.drawPath(resolved.path, painter, style = StrokeStyle(availableBox))

                        // Each factor grows the capture by one pixel. For example, a width of 11
                        // gives 12 / 11, about 1.09, applied around the centre.
                        val scaleUpX = (java.lang.Float.intBitsToFloat((renderer.size() shr 32).toInt()) + 1.0f) / java.lang.Float.intBitsToFloat((renderer.size() shr 32).toInt())
                        val scaleUpY = (java.lang.Float.intBitsToFloat((renderer.size() and 0xffffffffL).toInt()) + 1.0f) / java.lang.Float.intBitsToFloat((renderer.size() and 0xffffffffL).toInt())

                        val pivot = renderer.center()
                        val savedSize = old.size()
                        old.canvas().save()
                        try {
                            // The scale and the canvas state are undone in the finally block, and
                            // the saved size is set back, before the outer translation is
                            // reversed.
                            old.transform.scale(scaleUpX, scaleUpY, pivot)
                            renderer.drawPath(offscreenPath, painter)
                        } finally {
                            old.canvas().restore()
                            old.setSize(savedSize)
                        }
                    } finally {
                        old.transform.translate(-moveLeftCalc, -moveUpCalc)
                    }

                    // Pairs with the save on the offscreen canvas. The draw scope then gets back
                    // the density, layout direction, canvas and size it had before.
                    offscreenScope.restore()
                    prevCanvas.density = oldC
                    prevCanvas.layoutDirection = oldLayout
                    prevCanvas.canvas = oldDrawSupport
                    prevCanvas.size = oldRect
                    (bitmap as AndroidBitmapWrapper).bitmap.prepareToDraw()
                    imageRef.element = bitmap

                    holder.onDraw(DrawLambda(bounds, imageRef, fixedRect, colorFilter, 0))
                }
            }

            is PainterResult.RoundedResult -> {
                val painter = state.brush
                val border = resolved.roundRect
                // A simple rounded rect is stroked directly with the top-left radius, the inset
                // top-left and size, and a stroke of width min. No cached path is used.
                if (RoundRectUtils.isSimple(border)) {
                    holder.onDraw(RoundRectLambda(tooSmallStroke, painter, border.topLeftRadius, halfStroke, min, fineTopLeft, fineSize, StrokeStyle(min)))
                } else {
                    if (state.cache == null) {
                        state.cache = DrawCache()
                    }
                    val backingBox = state.cache!!

                    var offscreenPath = backingBox.path
                    if (offscreenPath == null) {
                        offscreenPath = PathFactory.create()
                        backingBox.path = offscreenPath
                    }
                    val clipPath = offscreenPath as PathBuilder
                    clipPath.reset()
                    DrawPath.addRoundRect(clipPath, border)

                    // If the stroke does not cover the shape, an inner rounded rect inset by min,
                    // with each corner radius shrunk by min, is combined into the outer one using
                    // operation 0.
                    if (!tooSmallStroke) {
                        val builder = PathFactory.create()
                        // For a 100 by 40 border and min 3, the inner rect gets 3, 3, 97, 37 as
                        // its coordinates.
                        val shrunk = border.width() - min
                        val wideShrunk = border.height() - min

                        val r1 = CornerRadiusUtils.shrink(border.topLeftRadius, min)
                        val r2 = CornerRadiusUtils.shrink(border.topRightRadius, min)
                        val r3 = CornerRadiusUtils.shrink(border.bottomLeftRadius, min)
                        val r4 = CornerRadiusUtils.shrink(border.bottomRightRadius, min)

                        DrawPath.addRoundRect(builder, RoundRectangle(min, min, shrunk, wideShrunk, r1, r2, r4, r3))
                        clipPath.combine(clipPath, builder, 0)
                    }
                    holder.onDraw(ClipLambda(9, clipPath, painter))
                }
            }

            is PainterResult.RectResult -> {
                val painter = state.brush
                // If the stroke is too wide, the whole area is drawn from offset 0 with
                // EmptyColorFilter as the style. Otherwise the rect is inset by halfStroke and
                // shrunk by min. With min 3 a stroke centred on the line at 1.5 spans 0 to 3.
                val xytl = if (tooSmallStroke) 0L else fineTopLeft
                val siz = if (tooSmallStroke) holder.drawScope.size() else fineSize
                val style = if (tooSmallStroke) EmptyColorFilter else StrokeStyle(min)

                holder.onDraw(ImageLambda(painter, xytl, siz, style))
            }

            else -> {
                // Any other outline result goes to Errors.unreachable. If that returns, the case
                // yields null.
                Errors.unreachable()
                null
            }
        }
    }

    private fun invokeCase15_Inner(registry: FlowRegistry, policy: PolicyHolder): Boolean {
        val node = policy as PropertyNode
        node.applied = true
        node.properties.invoke(registry)
        ModifierNodeUpdater.invalidate(node)
        return false
    }

    /**
     * The flag is sticky: once it is true, later policies are not read and the function returns
     * false. For example, a disabled policy then an enabled one return true, then false.
     */
    private fun invokeCase16_Inner(found: Ref.BooleanRef, policy: PolicyHolder): Boolean {
        val res = if (!found.element) {
            (policy as ScrollableStateFlags).enabled
        } else {
            true
        }
        found.element = res
        return !res
    }

    private fun invokeCase17_Inner(node: PointerDragNode) {
        // The click callback runs only while the node is enabled. A disabled node ignores the
        // call.
        if (node.enabled) {
            node.onClick.invoke()
        }
        return Unit
    }

    private fun invokeCase24_Inner(loader: FileLoader, e: IOException) {
        val timeZone: TimeZone = InternalUtils.timeZone
        loader.hasWriteErrors = true
    }

    private fun invokeCase25_Inner(holder: FileHolder, e: IOException) {
        holder.hasWriteErrors = true
    }

    private fun invokeCase26_Inner(callback: ActionCallback) {
        callback.invoke()
    }

    /**
     * The command equal by identity to the captured one gets " > " as its prefix, and every other
     * command gets three spaces, so the listing lines up.
     */
    private fun invokeCase27_Inner(current: EditCommand, command: EditCommand): String {
        val prefix = if (current === command) " > " else "   "
        // The two text commands report only the text length and cursor position, not the text
        // itself.
        val commandText = when (command) {
            is CommitTextCommand -> {
                val sb = StringBuilder()
                sb.append("CommitTextCommand(text.length=")
                sb.append(command.annotatedText.text.length)
                sb.append(", newCursorPosition=")
                StringBuilderUtils.appendAndClose(sb, command.newCursorPosition, ')')
            }

            is SetComposingTextCommand -> {
                val sb = StringBuilder()
                sb.append("SetComposingTextCommand(text.length=")
                sb.append(command.annotatedText.text.length)
                sb.append(", newCursorPosition=")
                StringBuilderUtils.appendAndClose(sb, command.newCursorPosition, ')')
            }

            is ComposingRegionEdit -> command.toString()
            is SurroundingDeleteEdit -> command.toString()
            is CodePointDeleteEdit -> command.toString()
            is SelectionEdit -> command.toString()
            is FinishComposingTextCommand -> "FinishComposingTextCommand()"
            is BackspaceCommand -> "BackspaceCommand()"
            is CursorMoveEdit -> command.toString()
            is DeleteAllCommand -> "DeleteAllCommand()"
            else -> {
                // An anonymous class has no simple name, so the fixed placeholder is used.
                val typeName = command::class.simpleName
                "Unknown EditCommand: " + (typeName ?: "{anonymous EditCommand}")
            }
        }
        return prefix + commandText
    }

    /**
     * The cast to LongSink fails at runtime if the receiver is not one.
     */
    private fun invokeCase28_Inner(receiver: LongReceiver, longValue: Long) {
        (receiver as LongSink).update(longValue)
    }
}
