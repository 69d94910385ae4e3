/*
 * Adapts a kotlinx.coroutines SendChannel into a FlowCollector, so each value a flow emits is
 * forwarded to the channel with a suspending send.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelSender
        implements FlowCollector {
    public final SendChannel channel;

    public ChannelSender(SendChannel<Object> sendChannel) {
        // Calling getClass throws NullPointerException when the channel is null.
        sendChannel.getClass();
        this.channel = sendChannel;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Object result = this.channel.send(object, continuation);
        object = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The suspension marker is passed through so the caller suspends; any other result means
        // the send completed, reported as Unit.
        object = result == object ? result : Unit.INSTANCE;
        return object;
    }
}
