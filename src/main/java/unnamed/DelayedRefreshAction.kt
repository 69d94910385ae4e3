package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.foundation.lazy.LazyListState as ActivityCountModel

internal class DelayedRefreshAction(
  private val holder: ActivityCountModel,
  private val index: Int
) : suspend (CoroutineScope) -> Unit {
  suspend override operator fun invoke(scope: CoroutineScope) {
    // After waiting 300 ms, this scrolls to the next index (a scroll at default priority).
    delay(300L)
    holder.scrollToItem(index + 1, 0)
  }
}
