/*
 * Holds the suspended state of ItemUpdateHandler.handleUpdates between resumptions: the channel
 * iterator, the last result and a state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ChannelIterator;

public final class ChannelIteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ChannelIterator iterator;
    public Object result;
    public int label;
    public final ItemUpdateHandler owner;

    public ChannelIteratorContinuation(ItemUpdateHandler owner, Continuation<? super ChannelIteratorContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on every resume before handleUpdates is re-entered with this object;
        // the lower bits of label are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleUpdates(this);
    }
}
