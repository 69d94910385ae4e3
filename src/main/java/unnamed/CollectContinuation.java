/*
 * Saved state for a suspended CollectingFlow.collect call: it keeps flowState and the resumed
 * value across suspensions and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends vt1
{
    public c19 flowState;
    public Object value;
    public int labelBits;
    public final CollectingFlow owner;
    
    public CollectContinuation(final CollectingFlow owner, final Continuation<? super CollectContinuation> continuation) {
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
