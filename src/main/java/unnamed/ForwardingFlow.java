/*
 * Flow that re-emits upstream values through a ThresholdFilterCollector wrapped around the
 * downstream collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ForwardingFlow implements Flow {

  @NotNull
  public final Flow upstream;

  public ForwardingFlow(@NotNull Flow upstream) {
    super();
    this.upstream = upstream;
  }

  @Nullable
  @Override
  public final Object collect(@NotNull FlowCollector collector, @NotNull Continuation continuation) {
    ThresholdFilterCollector wrapped = new ThresholdFilterCollector(collector);
    Object obj = upstream.collect(wrapped, continuation);
    // If upstream collection suspends, the suspension marker is returned so the caller suspends
    // too. Otherwise collection has finished and Unit is returned.
    if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return obj;
    }
    return Unit.INSTANCE;
  }

}
