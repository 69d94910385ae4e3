/*
 * Wraps a source flow so each collector passed to collect is wrapped in a CollectorWrapper before
 * the source sees it. The source's result maps to Unit unless it suspended.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * An implementation of {@link Flow} with a {@link CollectorWrapper} flow collector.
 */
public final class CollectorWrapperFlow2 implements Flow {
  public final Flow source;

  public CollectorWrapperFlow2(Flow flow) {
    this.source = flow;
  }

  @Override
  public final Object collect(FlowCollector flowCollector, Continuation continuation) {
    Object coroutine_suspended;
    Object collect =
        this.source.collect(new CollectorWrapper(flowCollector), continuation);
    coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // COROUTINE_SUSPENDED passes through unchanged so the caller suspends; any other result means
    // collection finished and becomes Unit.
    return collect != coroutine_suspended ? Unit.INSTANCE : collect;
  }
}
