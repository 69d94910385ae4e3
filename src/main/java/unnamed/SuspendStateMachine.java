/*
 * Saved state for a suspended SuspendingTask.execute call, keeping its ints, two functions and
 * resume point. invokeSuspend stores the result, sets label's top bit to mark a resumption, and
 * re-enters execute with placeholder arguments and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SuspendStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int I$0;
    public int I$1;
    public Function0 L$2;
    public Function1 L$3;
    public Object result;
    public int label;
    public final SuspendingTask this$0;

    public SuspendStateMachine(SuspendingTask task, Continuation<? super SuspendStateMachine> continuation) {
        super((Continuation) continuation);
        this.this$0 = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(0, null, null, this);
    }
}
