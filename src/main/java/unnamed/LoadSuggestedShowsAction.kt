/*
 * Loads suggested shows for one show into the player state: it marks loading, requests
 * suggestions, and writes each emitted result back.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import story.tv.drama.reels.feature.insideEpisode.domain.model.SuggestedShowsRequest

/**
 * Action class for loading suggested shows
 */
class LoadSuggestedShowsAction(
    private val repository: DramaPlayerViewModel,
    private val showId: String
) {
    suspend operator fun invoke() {
        repository.updateState { val state = this
            state.copy(
                showId = showId,
                isLoading = true
            )
        }

        // collectLatest suspends until the flow completes; each result replaces suggestedShows,
        // and the first result clears isLoading.
        repository.suggestedShowsUseCase(
            SuggestedShowsRequest(showId, false)
        ).collectLatest { result ->
            repository.updateState { val state = this
                state.copy(
                    suggestedShows = result,
                    isLoading = false
                )
            }
        }
    }
}
