/*
 * Turns pointer enter and exit into hover interactions on a shared source: entering emits an Enter
 * and remembers it, and exiting emits an Exit that points to it. Detach, reset and pointer
 * cancellation close any remembered Enter without suspending. The pending field is the only shared
 * state, and it keeps at most one Enter open at a time.
 */
package unnamed


import androidx.compose.ui.Modifier.Node as ModifierNode
import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.MutableInteractionSource as ChannelSender2
import androidx.compose.foundation.interaction.HoverInteraction.Enter as PendingItem
import androidx.compose.foundation.interaction.HoverInteraction.Exit as PendingSend
import androidx.compose.ui.input.pointer.PointerEvent as InputEvent
import androidx.compose.ui.input.pointer.PointerEventPass as PhaseType
import androidx.compose.ui.input.pointer.PointerEventType as InputEventType
import androidx.compose.ui.node.PointerInputModifierNode as PointerNode
import androidx.compose.ui.unit.IntSize as LongSize

class SessionHandler2(
    var channel: ChannelSender2,
) : ModifierNode(), PointerNode {

    /**
     * Null when no Enter is open; set only by sendConnected and cleared by both closing paths.
     */
    private var pending: PendingItem? = null

    private suspend fun sendConnected() {
        // Repeated enter events emit no second Enter.
        if (pending == null) {
            pending = PendingItem().also { channel.emit(it) }
        }
    }

    suspend fun retractPending() {
        pending?.let { channel.emit(PendingSend(it)) }
        pending = null
    }

    override fun onDetach() {
        flushPending()
    }

    override fun onReset() {
        flushPending()
    }

    override fun onCancelPointerInput() {
        flushPending()
    }

    // Closes a pending item without suspending.
    fun flushPending() {
        // tryEmit is used because these callbacks cannot suspend; pending is cleared whatever it
        // returns.
        pending?.let { channel.tryEmit(PendingSend(it)) }
        pending = null
    }

    override fun onPointerEvent(event: InputEvent, pass: PhaseType, bounds: LongSize) {
        // Only the Main pass is handled, so each event acts once rather than once per pass.
        if (pass == PhaseType.Main) {
            when (event.type) {
                // Emitting suspends, so each event launches in the node's own coroutine scope.
                InputEventType.Enter -> coroutineScope.launch { sendConnected() }
                InputEventType.Exit -> coroutineScope.launch { retractPending() }
            }
        }
    }
}
