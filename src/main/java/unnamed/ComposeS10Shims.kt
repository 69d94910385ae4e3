@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// Fewest-lines stand-ins for the names that only the session-10 Compose copies use (no other file holds them and no
// served class has their members); each group says which copy needs it.
package unnamed

import android.graphics.ColorFilter
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import kotlin.math.roundToInt

// FocusSearchLambda (a two-case Function0 over a focus host node): the host, its focus node and the focus types
// the copy casts the node and the owner's focus owner to.
class FocusHostNode(@JvmField val cachedValue: Any?, @JvmField val focusNode: FocusableNode)
interface FocusableNode : androidx.compose.ui.node.DelegatableNode
abstract class ModifierNodeBase { @JvmField var node: ModifierNodeBase? = null; @JvmField var isAttached = false }
interface FocusStatus { fun hasFocus(): Boolean; fun isFocused(): Boolean }
interface FocusTarget { fun getFocusState(): FocusStatus; fun boundsIn(coordinates: LayoutCoordinates?): Rect2? }
interface FocusController { fun activeTarget(): FocusTarget? }

// BrushFactory (ui-text's TextForegroundStyle.from(brush, alpha)): the brush kinds it tells apart (SolidColor,
// ShaderBrush) under ColorFilterHolder, and the two styles it builds (ColorStyle, BrushStyle) as DimensionSource.
class TintedPainter(@JvmField val color: Long, filter: ColorFilter) : ColorFilterHolder(filter)
abstract class ShaderHolder(filter: ColorFilter) : ColorFilterHolder(filter)
class SolidDimension(private val value: Long, marker: Any?) : DimensionSource {
    override fun getAlpha() = androidx.compose.ui.graphics.Color(value.toULong()).alpha
    override fun getColor() = value
    override fun getColorFilter(): ColorFilterHolder? = null
}
class ShaderDimension(private val shader: ShaderHolder, private val alpha: Float) : DimensionSource {
    override fun getAlpha() = alpha
    override fun getColor() = UiKitColors.UNSPECIFIED
    override fun getColorFilter(): ColorFilterHolder? = shader
}

// KeyHoldNode (foundation's CombinedClickableNode): the interaction source, indication factory and role it takes,
// its base (AbstractClickableNode under the copy's hook names, the hooks left to the copy), the per-key job map, the
// long-click semantics action and the pointer-input node it creates.
typealias ChannelSender2 = androidx.compose.foundation.interaction.MutableInteractionSource
typealias IndicationSource = androidx.compose.foundation.IndicationNodeFactory
typealias SemanticRole = androidx.compose.ui.semantics.Role
typealias LongKeyMap<T> = androidx.collection.MutableLongObjectMap<T>
typealias HandlerBlock = androidx.compose.ui.semantics.AccessibilityAction<() -> Boolean>
typealias PointerInputNode = androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
abstract class KeyModifierNode(
    val sender: ChannelSender2?, val indication: IndicationSource?, val enabled: Boolean, val indicationEnabled: Boolean,
    val clickLabel: String?, val role: SemanticRole?, val onClick: () -> Unit,
) : androidx.compose.ui.Modifier.Node() {
    /** AbstractClickableNode's pressInteraction: the press emitted for the current pointer press (PointerDragLambda). */
    var pressInteraction: androidx.compose.foundation.interaction.PressInteraction.Press? = null
    abstract fun applySemantics(receiver: ScopeReceiver)
    abstract fun createSemanticsConfig(): PointerInputNode?
    abstract fun onPreviewKeyEvent(event: android.view.KeyEvent): Boolean
    abstract fun onKeyEvent(event: android.view.KeyEvent)
}
/** ScopeReceiver stands for SemanticsPropertyReceiver here: register is its set(key, value). */
fun <T> ScopeReceiver.register(key: androidx.compose.ui.semantics.SemanticsPropertyKey<T>, value: T) {
    (this as androidx.compose.ui.semantics.SemanticsPropertyReceiver)[key] = value
}
/** The key's Compose key code (KeyEvent.key.keyCode). */
fun keyOf(event: android.view.KeyEvent): Long = androidx.compose.ui.input.key.Key(event.keyCode).keyCode
fun pointerInputNode(handler: androidx.compose.ui.input.pointer.PointerInputEventHandler): PointerInputNode =
    androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode(handler) as PointerInputNode
/**
 * Stand-in for the node's tap handler (the first-commit PointerInputHandler.java, out: its press callbacks are in no
 * file): CombinedClickableNode's detectTapGestures with double tap -> onPressEnd, long press -> onPressStart, tap ->
 * onClick, each only while enabled. Gives way when PointerInputHandler comes in.
 */
internal class GestureHandler(private val node: KeyHoldNode) : androidx.compose.ui.input.pointer.PointerInputEventHandler {
    override suspend fun androidx.compose.ui.input.pointer.PointerInputScope.invoke() {
        val enabled = node.enabled
        detectTapGestures(
            onDoubleTap = if (enabled && node.onPressEnd != null) { _: Offset -> node.onPressEnd?.invoke() } else null,
            onLongPress = if (enabled && node.onPressStart != null) { _: Offset -> node.onPressStart?.invoke() } else null,
            onTap = { if (enabled) node.onClick() },
        )
    }
}

// MultiCaseFunction (three lambdas over a text field's selection state; the last is foundation's
// TextContextMenuToolbarHandler content-bounds block): the owner, the coordinates it reads (LayoutCoordinates with
// localPositionOf on packed offsets for Java), the dispose result, and the root-coordinates / Rect(offset, size) helpers.
abstract class TextFieldState {
    @JvmField var selectionState: MutableSelectionState? = null
    abstract fun update()
    abstract fun getBounds(): Rect2
}
interface NodeCoordinates : LayoutCoordinates {
    fun localPositionOf(source: LayoutCoordinates, relativeToSource: Long): Long =
        localPositionOf(source, Offset(relativeToSource)).packedValue
}
class StateDisposer(@JvmField val owner: TextFieldState)
object CoordinateUtils { @JvmStatic fun resolve(coordinates: LayoutCoordinates) = coordinates.findRootCoordinates() }
object GeometryUtils {
    @JvmStatic fun unpackRect(offset: Long, size: Long) = androidx.compose.ui.geometry.Rect(Offset(offset), androidx.compose.ui.geometry.Size(size))
}

// EdgeEffectDrawModifier (foundation's GlowOverscrollNode): its DelegatingNode base (attachDelegate = delegate), the
// draw hook and draw scope it is handed (the scope's canvas draw scope as a field), the overscroll effect, the edge
// effect set (isActive = EdgeEffect?.isAnimating), the glow padding (Dp as Float) and the canvas / rounding helpers.
interface DelegateNode : androidx.compose.ui.node.DelegatableNode
abstract class ChainedNode : androidx.compose.ui.node.DelegatingNode() {
    fun attachDelegate(node: DelegateNode) { delegate(node) }
}
interface DrawHandler { fun draw(receiver: DrawingScope) }
interface DrawTargetContext { fun canvas(): androidx.compose.ui.graphics.Canvas }
abstract class DrawTarget(@JvmField val context: DrawTargetContext) { abstract fun getSize(): Long }
abstract class DrawingScope(@JvmField val canvasScope: DrawTarget) {
    abstract fun drawContent()
    abstract fun toPx(dp: Float): Float
    abstract fun getLayoutDirection(): androidx.compose.ui.unit.LayoutDirection
}
abstract class OverscrollController(@JvmField val redrawSignal: androidx.compose.runtime.State<Unit>) {
    abstract fun updateSize(size: Long)
    abstract fun invalidate()
}
abstract class EdgeEffectSet {
    @JvmField var leftEffect: android.widget.EdgeEffect? = null
    @JvmField var topEffect: android.widget.EdgeEffect? = null
    @JvmField var rightEffect: android.widget.EdgeEffect? = null
    @JvmField var bottomEffect: android.widget.EdgeEffect? = null
    abstract fun getOrCreateLeft(): android.widget.EdgeEffect
    abstract fun getOrCreateTop(): android.widget.EdgeEffect
    abstract fun getOrCreateRight(): android.widget.EdgeEffect
    abstract fun getOrCreateBottom(): android.widget.EdgeEffect
    companion object { @JvmStatic fun isActive(effect: android.widget.EdgeEffect?) = effect != null && !effect.isFinished }
}
interface ContentPadding {
    fun leftPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float
    fun topPadding(): Float
    fun rightPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float
    fun bottomPadding(): Float
}
object CanvasInterop { @JvmStatic fun nativeCanvas(canvas: androidx.compose.ui.graphics.Canvas) = canvas.nativeCanvas }
object RoundingMath { @JvmStatic fun roundToInt(value: Float) = value.roundToInt() }

// DisposingMapDecorator (ui's SubcomposeLayout post-lookahead measure result that drops unused precomposed slots):
// the measure result it wraps, the subcomposition state it reads (its slot-id vector, the precomposed handle scatter
// map with its metadata/keys/values arrays, the pending set) and the reused-slot marker.
interface LayoutResult : androidx.compose.ui.layout.MeasureResult
abstract class SubcompositionState(
    @JvmField val composedSlotIds: SlotIdList, @JvmField val precomposedHandles: SlotHandleMap,
    @JvmField val pendingSlots: MutableSet<Any?>,
) {
    @JvmField var activeIndex = 0
    @JvmField var currentIndex = 0
    abstract fun disposeFromIndex(index: Int)
}
abstract class SlotIdList(@JvmField val content: Array<Any?>) { abstract fun indexOf(key: Any?): Int }
abstract class SlotHandleMap(@JvmField val metadata: LongArray, @JvmField val keys: Array<Any?>, @JvmField val values: Array<Any?>) {
    abstract fun removeValueAt(index: Int)
}
interface PrecomposedHandle : androidx.compose.ui.layout.SubcomposeLayoutState.PrecomposedSlotHandle
object SlotMarkers { @JvmField val REUSED = Any() }
