package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class DelayedRefreshAction(
  private val holder: ActivityCountModel,
  private val index: Int
) : suspend (CoroutineScope) -> Unit {
  suspend override operator fun invoke(scope: CoroutineScope) {
    // After waiting 300 ms, this queues an update for the next index at default priority.
    delay(300L)
    holder.runOn(RunPriority.Default, ActivityCountUpdate(holder, index + 1, 0))
  }
}
