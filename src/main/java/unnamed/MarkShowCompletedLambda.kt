/*
 * Marks a show completed: builds a request for showId, calls the view model's episode use case,
 * and collects the resulting flow with ShowCompletedCollector.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowCompletedRequest

class MarkShowCompletedLambda(
    private val container: DramaPlayerViewModel,
    private val showId: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val req = MarkShowCompletedRequest(showId)
        container.episodeUseCase
            .markShowCompleted(req)
            .collectLatest(ShowCompletedCollector(showId))
    }
}
