/*
 * Reacts to player events. When an episode ends before the last one, it launches a
 * DelayedRefreshAction for the current list index. At the last episode, the user's subscription
 * state decides whether to finish the show, start the next show or close the player. An
 * UpdatePnPopupCount event bumps a counter in the view model, and an UpdateHeartBeatSectionId
 * event records the current section id that later accompanies a next-show request. emit only
 * forwards to handleEvent, and other event kinds are ignored.
 */
package unnamed

import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.presentation.AppViewModel
import androidx.compose.foundation.lazy.LazyListState as ActivityCountModel
import androidx.compose.runtime.MutableState as StateFlow2
import androidx.compose.runtime.State

class PlaybackStateCollector(
    private val episodeRepository: ActivityCountModel,
    private val onEvent: (FeatureItemClick) -> Unit,
    private val scope: CoroutineScope,
    private val viewModel: AppViewModel,
    private val state: State<EpisodePlayerScreenState>,
    private val nowPlaying: StateFlow2<String>
): FlowCollector<UpdateSectionId>{
    override suspend fun emit(value: UpdateSectionId) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: UpdateSectionId) {

        when (event) {
            is EpisodeEnded -> {
                val currentIndex =
                    episodeRepository.firstVisibleItemIndex
                // The first visible item is taken as the current episode. With 5 episodes, an
                // index of 4 or more counts as last. With an empty list, every index counts as
                // last because size - 1 is -1.
                val isLastEpisode = currentIndex >= (state.value.episodes.size - 1)

                if (!isLastEpisode) {
                    // Launched in scope so that emit returns without waiting for the action.
                    scope.launch {
                        DelayedRefreshAction(
                            episodeRepository,
                            index = currentIndex,
                        )(this)
                    }
                } else {
                    when (state.value.userState) {
                        UserState.PREMIUM,
                        UserState.PREMIUM_NOT_REGISTERED,
                        UserState.PREMIUM_MANDATE_CANCELED -> {
                            onEvent(ShowFinished(
                                showId = state.value.showId

                            ))

                            if (state.value.nextShowId != null && state.value.nextShowTitle != null) {
                                // Skipped for mandate-cancelled users, whose player is closed
                                // below.
                                if (state.value.userState != UserState.PREMIUM_MANDATE_CANCELED) ToastUtils.show("Now Playing ${state.value.nextShowTitle}")
                                // nowPlaying holds the last section id set by an
                                // UpdateHeartBeatSectionId event.
                                onEvent(PlayNextShow(
                                    nextShowId = Objects.requireNonNull(state.value.nextShowId),
                                    nextPlayingSectionId = nowPlaying.value
                                ))
                            } else {
                                ToastUtils.show("No more episodes")
                            }

                            if (state.value.userState == UserState.PREMIUM_MANDATE_CANCELED) {
                                // Suspends handleEvent, and so emit, for 500 ms after the finish
                                // and next-show events before closing.
                                delay(500)
                                onEvent(ClosePlayer())
                            }
                        }

                        // Non-premium users close with the freemium flag, and any other state
                        // closes plainly.
                        UserState.NON_PREMIUM -> {
                            onEvent(ClosePlayer(isFreemium = true))
                        }

                        else -> {
                            onEvent(ClosePlayer())
                        }
                    }
                }
            }


            is UpdatePnPopupCount -> viewModel.updatePnPopupCount()
            is UpdateHeartBeatSectionId -> {
                nowPlaying.value = event.sectionId
            }

            else -> {}
        }

    }
}
