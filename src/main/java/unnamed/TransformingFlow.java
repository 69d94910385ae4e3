/*
 * Cold flow that, on each collect, collects upstream through a ThresholdFlowCollector2 built from
 * the downstream collector and the RefreshCoordinator.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final Flow upstream;
    public final RefreshCoordinator transform;

    public TransformingFlow(Flow upstream, RefreshCoordinator transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        Object result = this.upstream.collect(new ThresholdFlowCollector2(collector, this.transform), completion);
        // COROUTINE_SUSPENDED is passed through so the caller suspends, and any other completion
        // becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
