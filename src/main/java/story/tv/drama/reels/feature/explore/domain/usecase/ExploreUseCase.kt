/*
 * Use-case contract whose two methods mirror ExploreRepository, so callers depend on it rather
 * than on the repository.
 */
package story.tv.drama.reels.feature.explore.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import story.tv.drama.reels.feature.explore.domain.model.ExploreMarkShowAsWatchedRequestBody

interface ExploreUseCase {

    /**
     * It takes the same request body type that the repository call takes.
     */
    fun exploreMarkShowAsWatched(requestBody: ExploreMarkShowAsWatchedRequestBody):Flow<Result<Unit>>

    fun getExploreShows(
        page: Int,
        size: Int,
        interstitialCounter: Int
    ): Flow<Result<List<ExploreBase>>>
}
