/*
 * Continuation for the suspend method PlaybackStateCollector.handleEvent. On resume it keeps the
 * result, sets the sign bit of signedState to mark the call as a resume, and re-enters handleEvent
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FunctionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final PlaybackStateCollector owner;
    public int signedState;

    public FunctionContinuation(PlaybackStateCollector owner, Continuation<? super FunctionContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.signedState |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
