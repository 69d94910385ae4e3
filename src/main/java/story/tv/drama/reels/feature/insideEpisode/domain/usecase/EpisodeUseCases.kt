/*
 * Adapts EpisodeRepository for the episode screens. The bookmark, like, mark-as-watched and
 * share-details flows have each Result converted to ApiState with toApiState. The episode-list,
 * series-metadata and show-completion flows are returned as the repository gives them. Suggested
 * shows have their own use case, which swaps failures for an empty list. Each implementation keeps
 * no state besides the repository it is given.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookmarkAddOrRemoveResponse
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveResponse
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.insideEpisode.domain.model.ShareDetails
import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowCompletedRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.SeriesMetadata
import story.tv.drama.reels.feature.insideEpisode.domain.model.SuggestedShowsRequest
import unnamed.Show
import story.tv.drama.reels.feature.insideEpisode.domain.repository.EpisodeRepository
import unnamed.ApiState
import unnamed.toApiState

interface EpisodeUseCase {
    fun addOrRemoveBookMark(request: BookMarkAddOrRemoveRequest): Flow<ApiState<BookmarkAddOrRemoveResponse>>
    fun addOrRemoveLike(request: LikeAddOrRemoveRequest): Flow<ApiState<LikeAddOrRemoveResponse>>
    fun markShowAsWatched(requestBody: MarkShowAsWatchedRequestBody): Flow<ApiState<Unit>>
    fun getEpisodes(showId: String, cursor: Int?, direction: String?): Flow<Result<List<Episode>>>
    fun getEpisodesInfo(showId: String): Flow<Result<SeriesMetadata?>>
    fun markShowCompleted(request: MarkShowCompletedRequest): Flow<Result<Unit>>
}

/**
 * Three of the six methods map to ApiState and the other three leave failures inside a Result, so
 * callers of one use case handle two result styles.
 */
class EpisodeUseCaseImpl(private val repository: EpisodeRepository) : EpisodeUseCase {
    override fun addOrRemoveBookMark(request: BookMarkAddOrRemoveRequest) =
        repository.addOrRemoveBookMark(request).map { it.toApiState() }

    override fun addOrRemoveLike(request: LikeAddOrRemoveRequest) =
        repository.addOrRemoveLike(request).map { it.toApiState() }

    override fun markShowAsWatched(requestBody: MarkShowAsWatchedRequestBody) =
        repository.markShowAsWatched(requestBody).map { it.toApiState() }

    /**
     * Passed straight through with no ApiState mapping, so a failure reaches the caller as
     * Result.failure with its exception.
     */
    override fun getEpisodes(showId: String, cursor: Int?, direction: String?) = repository.getEpisodes(showId, cursor, direction)

    override fun getEpisodesInfo(showId: String) = repository.getEpisodesInfo(showId)

    override fun markShowCompleted(request: MarkShowCompletedRequest) = repository.markShowCompleted(request)
}

/** Shows suggested after the given one; a failed load gives an empty list. */
interface GetSuggestedShowsUseCase {
    operator fun invoke(request: SuggestedShowsRequest): Flow<List<Show>>
}

class GetSuggestedShowsUseCaseImpl(private val repository: EpisodeRepository) : GetSuggestedShowsUseCase {
    /**
     * getOrDefault replaces any failure with emptyList(), so downstream a failed request and a
     * show with no suggestions look the same.
     */
    override fun invoke(request: SuggestedShowsRequest) = repository.getSuggestedShows(request).map { it.getOrDefault(emptyList()) }
}

interface GetShareDetailsUseCase {
    operator fun invoke(showId: String): Flow<ApiState<ShareDetails>>
}

class GetShareDetailsUseCaseImpl(private val episodeRepository: EpisodeRepository) : GetShareDetailsUseCase {
    /**
     * Each Result from the repository becomes exactly one ApiState, keeping the flow's emission
     * count and order.
     */
    override fun invoke(showId: String) = episodeRepository.getShareDetails(showId).map { it.toApiState() }
}
