/*
 * Adapts a channel's send as a FlowCollector, so each emitted PagingData is sent to the channel,
 * suspending while send does.
 */
package unnamed

import androidx.paging.PagingData
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.FlowCollector

class ChannelSendCollector(
    private val channel: kotlinx.coroutines.channels.SendChannel<PagingData<*>>
) : FlowCollector<PagingData<*>>, FunctionAdapter {

    override suspend fun emit(value: PagingData<*>) {
        channel.send(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Builds a new reference to send, bound to this channel, on every call. Both equals and
     * hashCode go through it, so collectors compare by that reference rather than by identity.
     */
    override fun getFunctionDelegate(): Function<*> {
        return FunctionReferenceImpl(
            2, channel, kotlinx.coroutines.channels.SendChannel::class.java, "send",
            "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
        )
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
