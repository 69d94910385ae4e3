package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.appmiscs12.Result;

public final class SuspendingInvokeContinuation extends ContinuationImpl {

    public int intSpill0;
    public int intSpill1;
    public String stringSpill0;
    public String stringSpill1;
    public ImpressionBatchSender senderSpill;
    public Object result;
    public int resultState;
    public final ImpressionBatchSender owner;

    public SuspendingInvokeContinuation(ImpressionBatchSender owner, Continuation<? super SuspendingInvokeContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspending call.
        resultState |= Integer.MIN_VALUE;
        Object outcome = owner.sendAll(0, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Result.of(outcome);
        }
        return Result.of(outcome);
    }
}
