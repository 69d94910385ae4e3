/*
 * Declares the data contract behind the episode screens' use cases. Every operation returns a Flow
 * of Result, covering show completion and watch marking, suggestions, share details, bookmark and
 * like toggles, and episode lists with their series metadata.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.repository

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookmarkAddOrRemoveResponse
import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveResponse
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowCompletedRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.SeriesMetadata
import story.tv.drama.reels.feature.insideEpisode.domain.model.ShareDetails
import story.tv.drama.reels.feature.insideEpisode.domain.model.SuggestedShowsRequest
import unnamed.Show

interface EpisodeRepository {
    fun markShowCompleted(request: MarkShowCompletedRequest): Flow<Result<Unit>>
    fun markShowAsWatched(requestBody: MarkShowAsWatchedRequestBody): Flow<Result<Unit>>
    /**
     * GetSuggestedShowsUseCaseImpl turns a failed Result from here into an empty list.
     */
    fun getSuggestedShows(requestBody: SuggestedShowsRequest): Flow<Result<List<Show>>>
    fun getShareDetails(showId: String): Flow<Result<ShareDetails>>
    fun addOrRemoveBookMark(request: BookMarkAddOrRemoveRequest): Flow<Result<BookmarkAddOrRemoveResponse>>
    fun addOrRemoveLike(request: LikeAddOrRemoveRequest): Flow<Result<LikeAddOrRemoveResponse>>
    /**
     * cursor and direction are both nullable, and EpisodeUseCaseImpl hands them through unchanged.
     */
    fun getEpisodes(showId: String, cursor: Int?, direction: String?): Flow<Result<List<Episode>>>
    /**
     * A successful Result may still carry null metadata.
     */
    fun getEpisodesInfo(showId: String): Flow<Result<SeriesMetadata?>>
}
