/*
 * Coroutine state for ImpressionBatchSender.sendAll. The spill fields keep the ints, strings and
 * sender across suspension points. On resume, the result is stored, the sign bit of resultState is
 * set, and sendAll is entered again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingInvokeContinuation extends Continuation2 {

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
        // If sendAll suspends again, the suspension marker is passed up unchanged; otherwise the
        // completed value is wrapped with Result.of.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Result.of(outcome);
    }
}
