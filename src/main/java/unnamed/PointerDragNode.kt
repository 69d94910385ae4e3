/*
 * Clickable node that tracks a single press itself when both ClickableFlags are on, and otherwise
 * hands pointer input to a PressGestureHandler created in createPointerModifier. In direct mode
 * the Main pass starts a press on Down. It cancels the press when any change is consumed or leaves
 * the bounds grown to the minimum touch target, and on release calls endDrag and onClick. The
 * Final pass cancels when another pointer was consumed. pressedItem is the only press state, and
 * clearSelection also cancels it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed


import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import android.view.KeyEvent
import kotlin.math.max
import androidx.compose.ui.input.pointer.PointerEvent as InputEvent
import androidx.compose.ui.input.pointer.PointerEventPass as PhaseType
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.platform.ViewConfiguration as TouchConfiguration
import androidx.compose.ui.semantics.Role as ClickRole
import unnamed.pointer.ClickableBase as KeyModifierNode
import unnamed.pointer.ClickableFlags
import unnamed.pointer.LocalValueReader
import unnamed.pointer.PointerChanges
import unnamed.pointer.PointerEvents
import unnamed.pointer.PointerInputFactory
import unnamed.PointerInputDelegate as PressGestureHandler
import unnamed.pointer.isConsumed
import unnamed.pointer.minimumTouchTargetSize
import unnamed.pointer.toSize
import unnamed.pointer.viewConfiguration

open class PointerDragNode private constructor(
    interactionSource: MutableInteractionSource?,
    indicationNodeFactory: IndicationNodeFactory?,
    enabled: Boolean,
    interactive: Boolean,
    onClickLabel: String?,
    role: ClickRole?,
    onClick: () -> Unit
) : KeyModifierNode(
    interactionSource,
    indicationNodeFactory,
    enabled,
    interactive,
    onClickLabel,
    role,
    onClick
) {
    /**
     * True unless both flags are set. When true, onPointerEvent stops after the super call and
     * pointer handling comes only from the node made by createPointerModifier.
     */
    private val dragEnabled: Boolean =
        !ClickableFlags.isDirectPointerInputEnabled || !ClickableFlags.isDirectPressEnabled

    /**
     * Down change of the press in progress, or null when none; every cancel path resets it before
     * calling onPointerEventCancel.
     */
    private var pressedItem: PointerChange? = null

    final override fun onKeyEventCancel(event: KeyEvent) {
        onClick.invoke()
    }

    /**
     * Returning false leaves the key event unconsumed at pre-dispatch.
     */
    final override fun onKeyPreDispatch(event: KeyEvent): Boolean {
        return false
    }

    final override fun onPointerEvent(
        pointerEvent: InputEvent,
        pass: PhaseType,
        bounds: Long
    ) {
        super.onPointerEvent(pointerEvent, pass, bounds)

        if (dragEnabled) return

        if (pass === PhaseType.Main) {
            val pressed = pressedItem
            // A press is already being tracked
            if (pressed != null) {
                val changes = pointerEvent.changes
                for (change in changes) {
                    // The first change still down decides the event: the consumed and bounds
                    // checks run against all changes and then return, so release is reached only
                    // when every change is up.
                    if (!PointerChanges.isUp(change)) {
                        // Cancel when a pointer is consumed or leaves the bounds extended to the minimum touch target
                        val minimumTouchTargetSize =
                            (LocalValueReader.read(this, LocalKeys.viewConfiguration) as TouchConfiguration)
                                .minimumTouchTargetSize()
                        val minimumSize = NodeUtils.requireLayoutNode(this).density.toSize(
                            minimumTouchTargetSize
                        )

                        // bounds packs width and height as ints in the high and low 32 bits, while
                        // minimumSize packs float bits. Each margin is half the shortfall and
                        // never negative; for example, a 48x48 minimum with 40x60 bounds gives dx
                        // 4 and dy 0.
                        val dx = max(0f, Float.fromBits((minimumSize shr 32).toInt()) - (bounds shr 32).toInt()) / 2f
                        val dy = max(
                            0f,
                            Float.fromBits((minimumSize and 0xFFFFFFFFL).toInt()) - (bounds and 0xFFFFFFFFL).toInt()
                        ) / 2f

                        // Packs the margins as float bits in the same high/low layout for
                        // isOutOfBounds.
                        val offset = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xFFFFFFFFL)
                        for (checkChange in changes) {
                            if (checkChange.isConsumed() || PointerChanges.isOutOfBounds(
                                    checkChange,
                                    bounds,
                                    offset
                                )
                            ) {
                                pressedItem = null
                                onPointerEventCancel(false)
                                return
                            }
                        }
                        return
                    }
                }

                // All pointers are up: release the press
                changes[0].consume()
                // When detached, the press is still cleared but neither endDrag nor the click
                // happens.
                if (isAttached) {
                    endDrag(pressed.position, false)
                    onClick()
                }
                pressedItem = null
                return
            }

            // Waiting for Down
            if (PointerEvents.isDownEvent(pointerEvent, true)) {
                val change = pointerEvent.changes[0]
                change.consume() // Consume
                pressedItem = change

                if (isAttached) {
                    startDrag(change.position, false)
                    return
                }
            }
        } else if (pass === PhaseType.Final && pressedItem != null) {
            for (change in pointerEvent.changes) {
                if (change.isConsumed() && change != pressedItem) {
                    // Another pointer was consumed -> cancel the press
                    pressedItem = null
                    onPointerEventCancel(false)
                    return
                }
            }
        }
    }

    final override fun clearSelection() {
        super.clearSelection()
        // Only a press in progress is cancelled; with none, only the super behaviour runs.
        if (pressedItem != null) {
            pressedItem = null
            onPointerEventCancel(false)
        }
    }

    final override fun createPointerModifier(): PointerInputNode? {
        return if (dragEnabled) PointerInputFactory.create(PressGestureHandler(this)) else null
    }
}
