/*
 * Saved state for a suspended kotlinx.coroutines.flow.Flow.collect call: it keeps flowState and the resumed
 * value across suspensions and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public kotlinx.coroutines.flow.FlowCollector flowState;
    public Object value;
    public int labelBits;
    public final kotlinx.coroutines.flow.Flow owner;
    
    public CollectContinuation(final kotlinx.coroutines.flow.Flow owner, final Continuation<? super CollectContinuation> continuation) {
        super((Continuation)continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Setting the sign bit marks the next collect call as a resumption of this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
