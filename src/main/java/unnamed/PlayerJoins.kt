package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.koin.androidContext

/** The load state of a list end whose page is being fetched (its end is not reached). */
internal object PageLoadingState : PageLoading {
    override fun isEnabled(): Boolean = false
}

/** The player's way home (StoryRouteCollector): the back stack is cleared up to the graph's start. */
class HomeNavigationOptions(private val navController: NavController, @Suppress("unused") private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(navController.graph.startDestinationId) { inclusive = true }
    }
}

/** The episode route's LaunchedEffect: the player view model's side effects go to StoryRouteCollector (close, payment). */
class StoryRouteEffect(private val viewModel: DramaPlayerViewModel, private val collector: FlowCollector<*>) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.sideEffect.collect(collector as FlowCollector<UpdateSectionId>)
    }
}

/**
 * The end of an episode page's playback (its DramaPlayerListener's end flow): the episode is marked watched, then the view
 * model's EpisodeEnded side effect moves on (PlaybackStateCollector). The page that ended is the list's current one.
 */
class EpisodeEndedCallback(private val viewModel: Any?, private val listState: androidx.compose.foundation.lazy.LazyListState) : () -> Unit {
    override fun invoke() {
        val playerViewModel = viewModel as DramaPlayerViewModel
        playerViewModel.state.value.episodes.getOrNull(listState.firstVisibleItemIndex)?.let { playerViewModel.markWatched(it) }
        playerViewModel.postSideEffect(EpisodeEnded)
    }
}

/** The route's episode (its startOffset, when above 0) for the view model to open once the show's details come. */
class RequestedEpisodeEffect(private val viewModel: DramaPlayerViewModel, private val startOffset: Int?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (startOffset != null && startOffset > 0) viewModel.requestedEpisode = startOffset
    }
}

/** The episode route's command LaunchedEffect: the view model's ShowSuggestedCommand opens its suggested shows in the featured trailer sheet. */
class SuggestedShowsEffect(private val viewModel: DramaPlayerViewModel, private val coordinator: AppEventCoordinator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        coordinator.commands.collect { command ->
            if (command == PlayerEvent.ShowSuggestedCommand) viewModel.updateState {
                copy(isFeaturedTrailerBottomSheet = true, featuredSectionContent = FeaturedContent(AppConstants.AnalyticsValue.SUGGESTED_DRAMAS_SECTION, suggestedShows))
            }
        }
    }
}

/** DramaPlayerViewModel's audio focus handler and command channel (CustomPlayer / PlayerComponent of ServiceDefinition 21), which no module defined. */
fun playerDefinitions(module: org.koin.core.module.Module) {
    module.single { PlaybackAudioFocusHandler(androidContext()) }
    module.single { AppEventCoordinator() }
}
