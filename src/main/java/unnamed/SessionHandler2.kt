package unnamed


import androidx.compose.ui.Modifier.Node as ModifierNode
import kotlinx.coroutines.launch

class SessionHandler2(
    private var channel: ChannelSender2,
) : ModifierNode(), PointerNode {

    /**
     * Non-null while a connected item is outstanding; at most one exists at a time.
     */
    private var pending: PendingItem? = null

    private suspend fun sendConnected() {
        // Repeated Connect events while an item is pending send nothing.
        if (pending == null) {
            pending = PendingItem().also { channel.send(it) }
        }
    }

    private suspend fun sendDisconnected() {
        pending?.let { channel.send(PendingSend(it)) }
        pending = null
    }

    override fun onDetach() {
        flush()
    }

    override fun onReset() {
        flush()
    }

    // Closes a pending item without suspending.
    private fun flush() {
        // Detach and reset cannot suspend, so offer is used instead of send.
        pending?.let { channel.offer(PendingSend(it)) }
        pending = null
    }

    override fun onPointerEvent(event: InputEvent, pass: PhaseType, bounds: LongSize) {
        if (pass == PhaseType.Main) {
            when (event.action) {
                InputEventType.Connect -> coroutineScope.launch { sendConnected() }
                InputEventType.Disconnect -> coroutineScope.launch { sendDisconnected() }
            }
        }
    }
}
