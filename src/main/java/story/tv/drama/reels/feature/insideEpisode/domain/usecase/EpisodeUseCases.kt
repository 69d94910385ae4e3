package story.tv.drama.reels.feature.insideEpisode.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookmarkAddOrRemoveResponse
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveResponse
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.insideEpisode.domain.model.ShareDetails
import story.tv.drama.reels.feature.insideEpisode.domain.repository.EpisodeRepository
import unnamed.ApiState
import unnamed.toApiState

interface EpisodeUseCase {
    fun addOrRemoveBookMark(request: BookMarkAddOrRemoveRequest): Flow<ApiState<BookmarkAddOrRemoveResponse>>
    fun addOrRemoveLike(request: LikeAddOrRemoveRequest): Flow<ApiState<LikeAddOrRemoveResponse>>
    fun markShowAsWatched(requestBody: MarkShowAsWatchedRequestBody): Flow<ApiState<Unit>>
}

class EpisodeUseCaseImpl(private val repository: EpisodeRepository) : EpisodeUseCase {
    override fun addOrRemoveBookMark(request: BookMarkAddOrRemoveRequest) =
        repository.addOrRemoveBookMark(request).map { it.toApiState() }

    override fun addOrRemoveLike(request: LikeAddOrRemoveRequest) =
        repository.addOrRemoveLike(request).map { it.toApiState() }

    override fun markShowAsWatched(requestBody: MarkShowAsWatchedRequestBody) =
        repository.markShowAsWatched(requestBody).map { it.toApiState() }
}

interface GetShareDetailsUseCase {
    operator fun invoke(showId: String): Flow<ApiState<ShareDetails>>
}

class GetShareDetailsUseCaseImpl(private val episodeRepository: EpisodeRepository) : GetShareDetailsUseCase {
    override fun invoke(showId: String) = episodeRepository.getShareDetails(showId).map { it.toApiState() }
}
