/*
 * Suspends while collecting viewModel.sideEffect into a SideEffectCollector wrapping the
 * navigator.
 */
package unnamed

import androidx.navigation.NavHostController as ScreenNavigator
import story.tv.drama.reels.feature.search.presentation.SearchViewModel as ContentViewModel2

internal class SideEffectObserver(
    private val viewModel: ContentViewModel2,
    private val handler: ScreenNavigator
) {
    suspend fun run() {
        viewModel.sideEffect.collect(SideEffectCollector(handler))
    }
}
