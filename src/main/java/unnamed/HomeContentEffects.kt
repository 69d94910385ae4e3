/*
 * Wraps the player view model's side-effect stream as the suspend block of a LaunchedEffect,
 * handing each side effect to a PlaybackStateCollector built from the list state, event callback,
 * scope, app view model, screen state and now-playing holder.
 */
package unnamed

/** The player screen's side-effect LaunchedEffect: the view model's side effects go to PlaybackStateCollector. */
class PlayerSideEffectCollector(
    private val viewModel: DramaPlayerViewModel,
    private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val onEvent: (FeatureItemClick) -> Unit,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val appViewModel: story.tv.drama.reels.core.presentation.AppViewModel,
    private val state: androidx.compose.runtime.State<EpisodePlayerScreenState>,
    private val nowPlaying: androidx.compose.runtime.MutableState<String>,
    @Suppress("unused") private val completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        // A fresh PlaybackStateCollector is made each time the effect starts, so it always holds
        // the current state holders.
        viewModel.sideEffect.collect(PlaybackStateCollector(listState, onEvent, scope, appViewModel, state, nowPlaying))
    }
}
