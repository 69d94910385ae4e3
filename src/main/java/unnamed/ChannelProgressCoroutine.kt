/*
 * Passes the holder's channel to its block as a flow and, when enabled, requires the block to
 * collect that flow to completion, otherwise throwing IllegalStateException.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

class ChannelProgressCoroutine(val holder: ProgressChannelHolder) {
    suspend fun invokeSuspend() {
        if (!holder.isEnabled()) {
            return Unit
        }
        val completed = Ref.BooleanRef()
        // onCompletion runs whether collection ends normally or with an exception.
        val flow = holder.channel.consumeAsFlow().onCompletion {
            completed.element = true
        }
        holder.block(flow)
        if (!completed.element) {
            throw IllegalStateException("You must collect the progress flow")
        }
    }
}
