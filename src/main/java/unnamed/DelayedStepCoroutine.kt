/*
 * Advances the pager by one page when invoked: it reads the current page and scrolls straight to
 * the next, ignoring the scope.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState as ContentRef
import kotlinx.coroutines.CoroutineScope

internal class DelayedStepCoroutine(
    private val owner: ContentRef,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val next = owner.currentPage + 1
        owner.scrollToPage(next)
    }
}
