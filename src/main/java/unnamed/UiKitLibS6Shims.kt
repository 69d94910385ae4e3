package unnamed

import androidx.compose.ui.graphics.toArgb

/** AnimateCoroutine's saved receiver and animation (animation-core SuspendAnimation's animate). */
typealias AnimatedValueState = androidx.compose.animation.core.AnimationState<*, *>
typealias TargetAnimation = androidx.compose.animation.core.Animation<*, *>

/** Packed colour helpers for Java copies (ColorDefaults): Color(argb) and Color.copy(alpha = ...). */
object ColorConverter {
    @JvmStatic fun ofArgb(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    /** AndroidPaint: Color.toArgb of a packed colour. */
    @JvmStatic fun toArgb(value: Long): Int = androidx.compose.ui.graphics.Color(value.toULong()).toArgb()
    /** ColorProvider: the colour at fraction between two packed colours. */
    @JvmStatic fun convert(start: Long, stop: Long, fraction: Float): Long = androidx.compose.ui.graphics.lerp(androidx.compose.ui.graphics.Color(start.toULong()), androidx.compose.ui.graphics.Color(stop.toULong()), fraction).value.toLong()
}

object ColorUtils {
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long =
        androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
    @JvmStatic fun selectionColors(handle: Long, background: Long) = androidx.compose.foundation.text.selection.TextSelectionColors(
        androidx.compose.ui.graphics.Color(handle.toULong()), androidx.compose.ui.graphics.Color(background.toULong()),
    )
}

/** Default of ColorDefaults.localColorScheme (kind 8): foundation's default TextSelectionColors. */
class ColorSchemeFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ColorDefaults.defaultColors
}

/** The key a lazy interval's key function answers for an item it leaves unset (IndexedKeyChecker). */
class Sentinel {
    companion object {
        @JvmField val UNSET = Any()
    }
}

/** The empty placement block of a zero-size layout (MeasurePolicyAdapter, ui's Popup measure policy). */
object EmptyMeasureBlock : (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope) {}
}

/** CanvasDelegate's interface: the DrawTransform of a draw scope (DrawTransform's members are mangled for Java). */
interface TransformActions

/** The draw context a CanvasDelegate transforms (a DrawScopeImpl.CanvasBridge). */
interface CanvasContext

/** Java-callable face of a compose Canvas (clipRect takes a value-class ClipOp: 0 Difference, 1 Intersect). */
class Canvas2(private val canvas: androidx.compose.ui.graphics.Canvas) {
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) = canvas.clipRect(
        left, top, right, bottom,
        if (clipOp == 0) androidx.compose.ui.graphics.ClipOp.Difference else androidx.compose.ui.graphics.ClipOp.Intersect,
    )
    fun translate(dx: Float, dy: Float) = canvas.translate(dx, dy)
    fun rotate(degrees: Float) = canvas.rotate(degrees)
    fun scale(sx: Float, sy: Float) = canvas.scale(sx, sy)
}

object DrawScopeImpl {
    /** A DrawContext with its size as packed float bits (width high, height low), for Java. */
    class CanvasBridge(private val context: androidx.compose.ui.graphics.drawscope.DrawContext) : CanvasContext {
        fun getCanvas() = Canvas2(context.canvas)
        fun getSize(): Long = (context.size.width.toRawBits().toLong() shl 32) or (context.size.height.toRawBits().toLong() and 0xFFFFFFFFL)
        fun setSize(size: Long) {
            context.size = androidx.compose.ui.geometry.Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
        }
    }
}

object ErrorHelper {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

/** A flow layout's overflow indicator sizes and placeables (foundation-layout FlowLayoutOverflowState keeps these private). */
class MeasureState {
    @JvmField var widthSpec: Any? = null
    @JvmField var widthItem: androidx.compose.ui.layout.Placeable? = null
    @JvmField var heightSpec: Any? = null
    @JvmField var heightItem: androidx.compose.ui.layout.Placeable? = null
}

/** Main- and cross-axis size of a placeable (foundation-layout FlowLineMeasurePolicy.mainAxisSize / crossAxisSize). */
interface MeasureHelper {
    fun widthOf(placeable: androidx.compose.ui.layout.Placeable): Int
    fun heightOf(placeable: androidx.compose.ui.layout.Placeable): Int
}

/** IntIntPair packing for Java (its constructor and boxing are mangled). */
object FlowSizes {
    @JvmStatic fun pack(first: Int, second: Int): Long = androidx.collection.IntIntPair(first, second).packedValue
    @JvmStatic fun fromPacked(packed: Long): Any? = androidx.collection.IntIntPair((packed shr 32).toInt(), packed.toInt())
}
