package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel

/** NavigationEventCollector moves the pager on to the next page for it (no first-commit code posts it). */
data object EpisodeEndEvent : PlayerEvent

/** ExploreContent's LaunchedEffect block: hands the view model's side effects to NavigationEventCollector. */
class ExploreEffect(
    private val viewModel: ExploreViewModel,
    private val navController: NavHostController,
    private val pagerState: PagerState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sideEffect.collect(NavigationEventCollector(navController, pagerState))
    }
}
