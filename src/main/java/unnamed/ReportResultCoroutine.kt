/*
 * Ends a pending press: when state holds one, sends Release if started or Cancel otherwise, then
 * clears state; an empty state does nothing.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource as ChannelSender2
import androidx.compose.foundation.interaction.PressInteraction.Cancel as InactiveResult
import androidx.compose.foundation.interaction.PressInteraction.Press as PendingResult
import androidx.compose.foundation.interaction.PressInteraction.Release as ActiveResult
import androidx.compose.runtime.MutableState as PlayerHolder

suspend fun reportResult(state: PlayerHolder<PendingResult?>, isStarted: Boolean, sender: ChannelSender2?) {
    val value = state.value
    value?.let {
        val result = if (isStarted) {
            ActiveResult(value)
        } else {
            InactiveResult(value)
        }
        // A null sender skips sending, yet state is still cleared, so the same press is never
        // ended twice.
        sender?.send(result)
        state.value = null
    }
}
