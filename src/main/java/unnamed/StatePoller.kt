/*
 * Auto-advances a pager every two seconds while the coroutine is active. A step is skipped
 * whenever the observed int value changed during the wait.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState as ContentRef
import androidx.compose.runtime.IntState as EpisodeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class StatePoller(
    private val isPopular: Boolean,
    private val resumeEpisode: FeaturedContent,
    private val reelsLoader: ContentRef,
    private val profileReader: EpisodeProvider
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing runs for popular content or when there are no items.
        if (isPopular || resumeEpisode.items.isEmpty()) return

        // Every 2 s, move to the next item unless the index changed in the meantime
        var lastId = profileReader.intValue
        while (scope.isActive) {
            // A change seen before the wait only resyncs lastId and restarts the loop, so the next
            // advance waits a full 2 s.
            if (profileReader.intValue != lastId) {
                lastId = profileReader.intValue
                continue
            }
            delay(2000)
            if (profileReader.intValue != lastId) {
                lastId = profileReader.intValue
            } else {
                // The target is one past the current page; animateScrollToPage suspends until the
                // 600 ms scroll ends or is cancelled.
                val targetIndex = reelsLoader.currentPage + 1
                reelsLoader.animateScrollToPage(targetIndex, animationSpec = tween(600))
            }
        }
    }
}
