/*
 * Saved state for a suspended ImpressionBatchSender.sendInBatches call: the I$ and L$ fields keep
 * its ints and strings, and label keeps its resume point. invokeSuspend stores the result, sets
 * label's top bit to mark a resumption, then re-enters sendInBatches with zero and null arguments
 * and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultStateMachine extends ContinuationImpl {
    public int I$2;
    public int I$3;
    public int I$0;
    public int I$1;
    public int I$4;
    public String L$0;
    public String L$1;
    public Object result;
    public int label;
    public final ImpressionBatchSender this$0;

    public ResultStateMachine(ImpressionBatchSender impressionBatchSender, Continuation<? super ResultStateMachine> continuation) {
        super((Continuation) continuation);
        this.this$0 = impressionBatchSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendInBatches(0, 0, null, null, this);
    }
}
