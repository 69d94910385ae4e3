/*
 * Implements ExploreUseCase by passing each call straight to the injected ExploreRepository, with
 * no mapping, caching or error handling, so callers receive the repository's own Flow.
 */
package story.tv.drama.reels.feature.explore.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import story.tv.drama.reels.feature.explore.domain.model.ExploreMarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.explore.domain.repository.ExploreRepository

class ExploreUseCaseImpl(private val repository: ExploreRepository) : ExploreUseCase {
    override fun exploreMarkShowAsWatched(requestBody: ExploreMarkShowAsWatchedRequestBody): Flow<Result<Unit>> =
        repository.exploreMarkShowAsWatched(requestBody)

    /**
     * The page, size and interstitialCounter arguments reach the repository in the same order.
     */
    override fun getExploreShows(
        page: Int,
        size: Int,
        interstitialCounter: Int
    ): Flow<Result<List<ExploreBase>>> =
        repository.getExploreShows(page, size, interstitialCounter)
}
