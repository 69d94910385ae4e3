/*
 * Wraps a suspend block that collects the my-list view model's side effects and navigates for each
 * one. invoke ignores its scope and delegates to sideEffectCollector5.
 */
package unnamed

import androidx.navigation.NavHostController as EffectHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel

/** MyListEffects' LaunchedEffect block: collects the view model's side effects for the screen's navigator. */
class SideEffectCollector5(
    private val viewModel: MyListViewModel,
    private val effectHandler: EffectHandler,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sideEffectCollector5(viewModel, effectHandler)
}

private suspend fun sideEffectCollector5(viewModel: MyListViewModel, effectHandler: EffectHandler) {
    // collect suspends until the flow ends or the calling coroutine is cancelled. Each effect
    // opens EpisodeRouteScreen with the effect's showId, sectionName and source.
    viewModel.sideEffect.collect { effect ->
        effectHandler.navigate(
            Route.EpisodeGraph.EpisodeRouteScreen(effect.showId, effect.sectionName, effect.source)
        )
    }
}
