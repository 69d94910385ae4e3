/*
 * Contract for loading a page of explore shows and for marking a show as watched; both answer as a
 * Flow of Result.
 */
package story.tv.drama.reels.feature.explore.domain.repository

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import story.tv.drama.reels.feature.explore.domain.model.ExploreMarkShowAsWatchedRequestBody

interface ExploreRepository {

    /**
     * The page, size and interstitialCounter values arrive unchanged from the use case.
     */
    fun getExploreShows(
        page: Int,
        size: Int,
        interstitialCounter: Int
    ): Flow<Result<List<ExploreBase>>>

    fun exploreMarkShowAsWatched(requestBody: ExploreMarkShowAsWatchedRequestBody): Flow<Result<Unit>>

}
