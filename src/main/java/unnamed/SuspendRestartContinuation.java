/*
 * Continuation for RestartOperation.run. On resume it keeps the result, sets the sign bit of
 * signedState to mark the call as a resume, and re-invokes run with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import unnamed.founds11.FoundS11Bridge.Continuation2;
import unnamed.founds11.RestartOperation;

public final class SuspendRestartContinuation extends Continuation2 {
    public Object result;
    public int signedState;

    public SuspendRestartContinuation(Continuation<? super SuspendRestartContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.signedState |= Integer.MIN_VALUE;
        return RestartOperation.run(null, null, this);
    }
}
