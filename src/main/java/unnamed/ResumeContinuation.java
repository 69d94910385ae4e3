/*
 * Continuation for a suspending animate call on a MotionController: it stores the resume result
 * and state label, and on resume it calls animate again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MotionController owner;

    public ResumeContinuation(MotionController motionController, Continuation<? super ResumeContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = motionController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label before re-entering, which tells animate that it is resuming
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animate(null, 0.0f, null, this);
    }
}
