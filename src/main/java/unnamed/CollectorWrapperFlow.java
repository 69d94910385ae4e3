/*
 * Flow that hands collection to its upstream but wraps the downstream collector in a
 * ThresholdFlowCollector, so every upstream value passes through that wrapper before reaching the
 * caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorWrapperFlow implements Flow {
    public final Flow upstream;

    public CollectorWrapperFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new ThresholdFlowCollector(flowCollector), continuation);
        // The suspended marker goes back unchanged so the coroutine can resume later; finished
        // collection is reported as Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
