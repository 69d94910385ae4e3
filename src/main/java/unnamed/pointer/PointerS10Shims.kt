@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed.pointer

import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo
import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.isChangedToDown
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.node.traverseDescendants

/*
 * Shims for first-commit copies of Compose internals.
 *
 * ScrollBoundsUpdater.kt is ui's AndroidComposeViewAccessibilityDelegateCompat.scheduleScrollEventIfNeededLambda
 * body. Its owner `l` is that class (import alias in the copy); the R8 member names below are its private
 * members, reached through the public synthetic access$ methods the class compiles for its own lambdas
 * (javap ui-android 1.9.4). Kotlin and javac hide synthetic methods, so they are called by reflection.
 */

internal typealias ScrollObservation = ScrollObservationScope

internal val ScrollObservation.horizontalRange: ScrollAxisRange? get() = horizontalScrollAxisRange
internal val ScrollObservation.verticalRange: ScrollAxisRange? get() = verticalScrollAxisRange
internal val ScrollObservation.nodeId: Int get() = semanticsNodeId
internal var ScrollObservation.oldX: Float?
    get() = oldXValue
    set(value) { oldXValue = value }
internal var ScrollObservation.oldY: Float?
    get() = oldYValue
    set(value) { oldYValue = value }

private val delegateClass = AndroidComposeViewAccessibilityDelegateCompat::class.java

private fun AndroidComposeViewAccessibilityDelegateCompat.access(name: String, vararg args: Any): Any? {
    val types = args.map { if (it is Int) Int::class.javaPrimitiveType!! else it.javaClass }
    return delegateClass.getMethod("access$$name", delegateClass, *types.toTypedArray()).invoke(null, this, *args)
}

/** semanticsNodeIdToAccessibilityVirtualNodeId */
internal fun AndroidComposeViewAccessibilityDelegateCompat.t(id: Int): Int =
    access("semanticsNodeIdToAccessibilityVirtualNodeId", id) as Int

/** currentSemanticsNodes */
@Suppress("UNCHECKED_CAST")
internal fun AndroidComposeViewAccessibilityDelegateCompat.j(): IntObjectMap<SemanticsNodeWithAdjustedBounds> =
    access("getCurrentSemanticsNodes") as IntObjectMap<SemanticsNodeWithAdjustedBounds>

/** focusedVirtualViewId */
internal val AndroidComposeViewAccessibilityDelegateCompat.i_2: Int
    get() = access("getFocusedVirtualViewId\$p") as Int

/** accessibilityFocusedVirtualViewId */
internal val AndroidComposeViewAccessibilityDelegateCompat.j: Int
    get() = access("getAccessibilityFocusedVirtualViewId\$p") as Int

/** currentlyFocusedANI */
internal val AndroidComposeViewAccessibilityDelegateCompat.k: AccessibilityNodeInfoCompat?
    get() = access("getCurrentlyFocusedANI\$p") as AccessibilityNodeInfoCompat?

/** currentlyAccessibilityFocusedANI */
internal val AndroidComposeViewAccessibilityDelegateCompat.l_2: AccessibilityNodeInfoCompat?
    get() = access("getCurrentlyAccessibilityFocusedANI\$p") as AccessibilityNodeInfoCompat?

/** boundsInScreen(SemanticsNodeWithAdjustedBounds) */
internal fun AndroidComposeViewAccessibilityDelegateCompat.b(node: SemanticsNodeWithAdjustedBounds): Rect =
    access("boundsInScreen", node) as Rect

/** view */
internal val AndroidComposeViewAccessibilityDelegateCompat.a_4: AndroidComposeView get() = view

/** pendingHorizontalScrollEvents */
@Suppress("UNCHECKED_CAST")
internal val AndroidComposeViewAccessibilityDelegateCompat.n: MutableIntObjectMap<ScrollAxisRange>
    get() = access("getPendingHorizontalScrollEvents\$p") as MutableIntObjectMap<ScrollAxisRange>

/** pendingVerticalScrollEvents */
@Suppress("UNCHECKED_CAST")
internal val AndroidComposeViewAccessibilityDelegateCompat.o: MutableIntObjectMap<ScrollAxisRange>
    get() = access("getPendingVerticalScrollEvents\$p") as MutableIntObjectMap<ScrollAxisRange>

/** notifySubtreeAccessibilityStateChangedIfNeeded(LayoutNode) */
internal fun AndroidComposeViewAccessibilityDelegateCompat.p(layoutNode: LayoutNode) {
    delegateClass.getMethod("access\$notifySubtreeAccessibilityStateChangedIfNeeded", delegateClass, LayoutNode::class.java)
        .invoke(null, this, layoutNode)
}

/** AccessibilityNodeInfoCompat.mInfo (R8 `a`) = unwrap() */
internal val AccessibilityNodeInfoCompat.a: AccessibilityNodeInfo get() = unwrap()

/** IntObjectMap.get (R8 `b`) */
internal fun <V> IntObjectMap<V>.b(key: Int): V? = get(key)

/** MutableIntObjectMap.set (R8 `i`) */
internal fun <V> MutableIntObjectMap<V>.i(key: Int, value: V) = set(key, value)

/** SemanticsNodeWithAdjustedBounds.semanticsNode */
internal val SemanticsNodeWithAdjustedBounds.node: SemanticsNode get() = semanticsNode

/** SemanticsNode.layoutNode */
internal val SemanticsNode.factory: LayoutNode get() = layoutNode

/*
 * ScrollableFocusNode.kt is ui's HoverIconModifierNode (1.9.4). Its supertypes: HoverNode (Modifier.Node whose
 * onDetach runs the copy's onDetachNode), StylusHoverModifier (PointerInputModifierNode with the copy's member
 * names: onPointerEvent with the packed IntSize, onResetState = onCancelPointerInput, measureInsets = the packed
 * touchBoundsExpansion), TraversableNode and CompositionLocalConsumerModifierNode.
 */

/**
 * ui's own HoverIconModifierNode, for StylusHoverIcon.kt (it overrides the library's names displayIcon /
 * isRelevantPointerType, not the copy's): an import alias of the internal class itself loses to the same-package
 * ScrollableFocusNode, an alias of this typealias does not.
 */
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias HoverIconNode = androidx.compose.ui.input.pointer.HoverIconModifierNode

abstract class HoverNode : androidx.compose.ui.Modifier.Node() {
    abstract fun onDetachNode()

    override fun onDetach() = onDetachNode()
}

interface StylusHoverModifier : androidx.compose.ui.node.PointerInputModifierNode {
    fun onPointerEvent(
        pointerEvent: androidx.compose.ui.input.pointer.PointerEvent,
        pass: androidx.compose.ui.input.pointer.PointerEventPass,
        bounds: Long
    )

    override fun onPointerEvent(
        pointerEvent: androidx.compose.ui.input.pointer.PointerEvent,
        pass: androidx.compose.ui.input.pointer.PointerEventPass,
        bounds: androidx.compose.ui.unit.IntSize
    ) = onPointerEvent(pointerEvent, pass, bounds.packedValue)

    fun onResetState()

    override fun onCancelPointerInput() = onResetState()

    fun measureInsets(): Long

    override val touchBoundsExpansion: androidx.compose.ui.node.TouchBoundsExpansion
        get() = androidx.compose.ui.node.TouchBoundsExpansion(measureInsets())
}

/** TraversableNode.traverseAncestors / traverseDescendants; for descendants true = ContinueTraversal, false = CancelTraversal. */
object NodeTraversal {
    fun <T : androidx.compose.ui.node.TraversableNode> traverseAncestors(node: T, block: (T) -> Boolean) =
        node.traverseAncestors(block)

    fun <T : androidx.compose.ui.node.TraversableNode> traverseDescendants(node: T, block: (T) -> Boolean) =
        node.traverseDescendants {
            if (block(it)) androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
            else androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
        }
}

/** requireLayoutNode, as LayoutInfo (its density is the node's requireDensity()). */
internal object NodeLookup {
    fun requireHost(node: androidx.compose.ui.node.DelegatableNode): androidx.compose.ui.layout.LayoutInfo = node.requireLayoutNode()
}

/** DpTouchBoundsExpansion start / end / isLayoutDirectionAware. */
val androidx.compose.ui.node.DpTouchBoundsExpansion.left: androidx.compose.ui.unit.Dp get() = start
val androidx.compose.ui.node.DpTouchBoundsExpansion.right: androidx.compose.ui.unit.Dp get() = end
val androidx.compose.ui.node.DpTouchBoundsExpansion.rtl: Boolean get() = isLayoutDirectionAware

/** Density's member Dp.roundToPx(). */
fun androidx.compose.ui.unit.Density.roundToPx(dp: androidx.compose.ui.unit.Dp): Int = dp.roundToPx()

/** TouchBoundsExpansion.Companion.pack(start, top, end, bottom, isLayoutDirectionAware), in the copy's order. */
fun androidx.compose.ui.node.TouchBoundsExpansion.Companion.pack(
    start: Int,
    top: Int,
    layoutDirectionAware: Boolean,
    end: Int,
    bottom: Int
): Long = pack(start, top, end, bottom, layoutDirectionAware)

/** TouchBoundsExpansion.None, packed. */
val androidx.compose.ui.node.TouchBoundsExpansion.Companion.NONE: Long get() = None.packedValue

/** PointerInputChange.type */
val androidx.compose.ui.input.pointer.PointerInputChange.pointerType: androidx.compose.ui.input.pointer.PointerType get() = type

/*
 * PointerDragNode.kt is foundation's ClickableNode (1.9.4 checked with javap). Its base, imported as KeyModifierNode,
 * is ClickableBase: foundation's AbstractClickableNode with the copy's hook names. The KeyModifierNode in
 * ComposeS10Shims.kt has KeyHoldNode's names instead.
 * - onKeyPreDispatch / onKeyEventCancel = onClickKeyDownEvent / onClickKeyUpEvent. After onClickKeyUpEvent the
 *   event counts as handled, as in ClickableNode.
 * - onPointerEvent takes the packed IntSize. clearSelection = onCancelPointerInput. createPointerModifier =
 *   createPointerInputNodeIfNeeded.
 * - startDrag / endDrag / onPointerEventCancel = handlePressInteractionStart / Release / Cancel. The copy passes a
 *   Boolean (false at every call) that 1.9.4's methods do not take.
 */
@Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE", "EXPOSED_SUPER_CLASS")
abstract class ClickableBase(
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    indicationNodeFactory: androidx.compose.foundation.IndicationNodeFactory?,
    enabled: Boolean,
    interactive: Boolean,
    onClickLabel: String?,
    role: androidx.compose.ui.semantics.Role?,
    onClick: () -> Unit
) : androidx.compose.foundation.AbstractClickableNode(
    interactionSource, indicationNodeFactory, enabled, interactive, onClickLabel, role, onClick
) {
    abstract fun onKeyEventCancel(event: android.view.KeyEvent)

    abstract fun onKeyPreDispatch(event: android.view.KeyEvent): Boolean

    abstract fun createPointerModifier(): androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl?

    override fun onClickKeyDownEvent(event: androidx.compose.ui.input.key.KeyEvent): Boolean =
        onKeyPreDispatch(event.nativeKeyEvent)

    override fun onClickKeyUpEvent(event: androidx.compose.ui.input.key.KeyEvent): Boolean {
        onKeyEventCancel(event.nativeKeyEvent)
        return true
    }

    override fun createPointerInputNodeIfNeeded(): androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode? =
        createPointerModifier()

    open fun onPointerEvent(
        pointerEvent: androidx.compose.ui.input.pointer.PointerEvent,
        pass: androidx.compose.ui.input.pointer.PointerEventPass,
        bounds: Long
    ) = super.onPointerEvent(pointerEvent, pass, androidx.compose.ui.unit.IntSize(bounds))

    final override fun onPointerEvent(
        pointerEvent: androidx.compose.ui.input.pointer.PointerEvent,
        pass: androidx.compose.ui.input.pointer.PointerEventPass,
        bounds: androidx.compose.ui.unit.IntSize
    ) = onPointerEvent(pointerEvent, pass, bounds.packedValue)

    open fun clearSelection() = super.onCancelPointerInput()

    final override fun onCancelPointerInput() = clearSelection()

    fun startDrag(offset: androidx.compose.ui.geometry.Offset, indirect: Boolean) = handlePressInteractionStart(offset)

    fun endDrag(offset: androidx.compose.ui.geometry.Offset, indirect: Boolean) = handlePressInteractionRelease(offset)

    fun onPointerEventCancel(indirect: Boolean) = handlePressInteractionCancel()

    internal val isEnabled: Boolean get() = enabled

    internal val clickAction: () -> Unit get() = onClick

    internal suspend fun pressInteraction(
        scope: androidx.compose.foundation.gestures.PressGestureScope,
        offset: androidx.compose.ui.geometry.Offset
    ) = scope.handlePressInteraction(offset)
}

/** SuspendingPointerInputModifierNode(handler); the copy's type is the Impl (PointerInputNode in ComposeS10Shims.kt). */
object PointerInputFactory {
    fun create(handler: androidx.compose.ui.input.pointer.PointerInputEventHandler) = unnamed.pointerInputNode(handler)
}

/** ComposeFoundationFlags.isDetectTapGesturesImmediateCoroutineDispatchEnabled / isNonSuspendingPointerInputInClickableEnabled. */
@OptIn(ExperimentalFoundationApi::class)
object ClickableFlags {
    val isDirectPointerInputEnabled: Boolean
        get() = androidx.compose.foundation.ComposeFoundationFlags.isDetectTapGesturesImmediateCoroutineDispatchEnabled
    val isDirectPressEnabled: Boolean
        get() = androidx.compose.foundation.ComposeFoundationFlags.isNonSuspendingPointerInputInClickableEnabled
}

/** changedToUp / isOutOfBounds(packed IntSize, packed Size extension). */
object PointerChanges {
    fun isUp(change: androidx.compose.ui.input.pointer.PointerInputChange) = change.changedToUp()

    fun isOutOfBounds(change: androidx.compose.ui.input.pointer.PointerInputChange, bounds: Long, extension: Long) =
        change.isOutOfBounds(androidx.compose.ui.unit.IntSize(bounds), androidx.compose.ui.geometry.Size(extension))
}

/** foundation's isChangedToDown(event, requireUnconsumed). */
object PointerEvents {
    fun isDownEvent(event: androidx.compose.ui.input.pointer.PointerEvent, requireUnconsumed: Boolean) =
        isChangedToDown(event, requireUnconsumed)
}

/** currentValueOf(local). */
object LocalValueReader {
    fun <T> read(node: androidx.compose.ui.node.CompositionLocalConsumerModifierNode, local: androidx.compose.runtime.CompositionLocal<T>): T =
        node.currentValueOf(local)
}

/** LocalViewConfiguration. */
val unnamed.LocalKeys.viewConfiguration get() = androidx.compose.ui.platform.LocalViewConfiguration

/** ViewConfiguration.minimumTouchTargetSize, packed DpSize. */
fun androidx.compose.ui.platform.ViewConfiguration.minimumTouchTargetSize(): Long = minimumTouchTargetSize.packedValue

/** Density's member DpSize.toSize(), packed. */
fun androidx.compose.ui.unit.Density.toSize(dpSize: Long): Long = androidx.compose.ui.unit.DpSize(dpSize).toSize().packedValue

/** PointerInputChange.isConsumed. */
fun androidx.compose.ui.input.pointer.PointerInputChange.isConsumed(): Boolean = isConsumed
