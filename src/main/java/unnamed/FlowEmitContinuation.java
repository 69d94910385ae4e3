/*
 * Saved coroutine state for ThresholdFlowCollector2.emit. It holds the resumed result and the
 * label of the suspension point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public final ThresholdFlowCollector2 flow;
    public int label;

    public FlowEmitContinuation(ThresholdFlowCollector2 thresholdFlowCollector2, Continuation continuation) {
        super(continuation);
        this.flow = thresholdFlowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this as a resumption, so emit can tell it apart from a fresh
        // call. The null argument is not the value to emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit((Integer) null, this);
    }
}
