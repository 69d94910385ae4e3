/*
 * Holds a suspended call's state for handler. invokeSuspend stores the value it resumes with in
 * result and sets label's top bit while keeping its other bits. It then calls handle again with a
 * null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SuspendSource.Handler handler;

    public Object savedState;
    public int label;

    public Object result;

    public SuspendContinuation(SuspendSource.Handler handler, Continuation<? super SuspendContinuation> continuation) {
        super((Continuation) continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
