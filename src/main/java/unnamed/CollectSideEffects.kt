/*
 * Collects the search view model's side-effect flow, handing each effect to a
 * SearchSideEffectCollector built from navController, upiFormCallbacks and contentHelper; collect
 * suspends until the flow completes or the coroutine is cancelled.
 */
package unnamed

import androidx.compose.ui.focus.FocusManager as UpiFormCallbacks
import androidx.navigation.NavHostController as SearchNavigator
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.feature.search.presentation.SearchViewModel

internal class CollectSideEffects(
    private val viewModel: SearchViewModel,
    private val navController: SearchNavigator,
    private val upiFormCallbacks: UpiFormCallbacks,
    private val contentHelper: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sideEffect.collect(SearchSideEffectCollector(navController, upiFormCallbacks, contentHelper))
    }
}
