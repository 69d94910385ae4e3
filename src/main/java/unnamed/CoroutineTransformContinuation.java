/*
 * Continuation for the suspend method AnimationRunner.animate. On resume it records the result and
 * sets the sign bit of signedState, so the re-entered call can tell a resume from a fresh start.
 * It then calls animate again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CoroutineTransformContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final AnimationRunner owner;
    public int signedState;
    public Function1 transform;

    public CoroutineTransformContinuation(AnimationRunner owner, Continuation<? super CoroutineTransformContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.signedState |= Integer.MIN_VALUE;
        return this.owner.animate(null, 0.0f, null, this);
    }
}
