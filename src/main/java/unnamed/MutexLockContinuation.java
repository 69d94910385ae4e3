/*
 * Continuation object for the suspending SendTarget.send, with fields for values kept across
 * suspension. invokeSuspend stores the result, sets label's sign bit and calls send again with
 * itself, passing 0 and null as the other arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SendTarget L$0;
    public Object L$1;
    public Mutex L$2;
    public int I$0;
    public Object result;
    public int label;
    public final SendTarget this$0;

    public MutexLockContinuation(SendTarget target, Continuation<? super MutexLockContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.send(0, null, this);
    }
}
