package story.tv.drama.reels.feature.insideEpisode.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.feature.content.data.model.toShow
import story.tv.drama.reels.feature.insideEpisode.data.network.FeedService
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowCompletedRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.SuggestedShowsRequest
import story.tv.drama.reels.feature.insideEpisode.domain.repository.EpisodeRepository
import unnamed.AppDispatcherProvider

internal class EpisodeRepositoryImpl(
    internal val feedService: FeedService,
    override val konnectivity: AppDispatcherProvider,
) : EpisodeRepository, BaseRepository() {

    override fun markShowCompleted(
        request: MarkShowCompletedRequest,
    ) = flow {
        // Only the helper call moves to Dispatchers.IO, and emit runs back in the collector's
        // context. Calling emit inside withContext would break the flow's context preservation and
        // throw at runtime.
        val result = withContext(Dispatchers.IO) {
            executeMarkShowCompletedCall(this@EpisodeRepositoryImpl, request)
        }
        emit(
            result.map {
                Unit
            },
        )
    }

    override fun markShowAsWatched(
        requestBody: MarkShowAsWatchedRequestBody,
    ): Flow<Result<Unit>> = flow {
        val result = withContext(Dispatchers.IO) {
            executeMarkShowAsWatchedCall(this@EpisodeRepositoryImpl, requestBody)
        }
        emit(
            result.map {
                Unit
            },
        )
    }

    override fun getSuggestedShows(
        requestBody: SuggestedShowsRequest,
    ) = flow {
        val result = withContext(Dispatchers.IO) {
            executeSuggestedShowsCall(this@EpisodeRepositoryImpl, requestBody)
        }
        // A null response or a null content list both become an empty list, so callers never
        // receive null shows.
        emit(
            result.map { content ->
                content
                    ?.content
                    ?.map { it.toShow() }
                    ?: emptyList()
            },
        )
    }

    override fun getShareDetails(
        showId: String,
    ) = flow {
        val result = withContext(Dispatchers.IO) {
            fetchShareDetails(this@EpisodeRepositoryImpl, this@EpisodeRepositoryImpl, showId)
        }
        emit(
            result.map {
                if (it == null) {
                    error("Share details data was null")
                }
                it.toDomain() ?: error("Share details data was null")
            },
        )
    }

    override fun addOrRemoveBookMark(
        request: BookMarkAddOrRemoveRequest,
    ) = flow {
        val result = withContext(Dispatchers.IO) {
            executeAddOrRemoveBookMark(this@EpisodeRepositoryImpl, this@EpisodeRepositoryImpl, request)
        }
        emit(
            result.map {
                // The payload sits in the response's data field rather than being the result
                // itself, unlike share details.
                val bookmarkAddOrRemoveResponse = it.data
                if (bookmarkAddOrRemoveResponse == null) {
                    error("BookmarkAddOrRemoveResponse was null")
                }
                bookmarkAddOrRemoveResponse.toDomain() ?: error("BookmarkAddOrRemoveResponse was null")
            },
        )
    }

    override fun addOrRemoveLike(
        request: LikeAddOrRemoveRequest,
    ) = flow {
        val result = withContext(Dispatchers.IO) {
            executeAddOrRemoveLike(this@EpisodeRepositoryImpl, this@EpisodeRepositoryImpl, request)
        }
        emit(
            result.map {
                val likeAddOrRemoveResponse = it.data
                if (likeAddOrRemoveResponse == null) {
                    error("LikeAddOrRemoveResponse was null")
                }
                likeAddOrRemoveResponse.toDomain() ?: error("LikeAddOrRemoveResponse was null")
            },
        )
    }

    /**
     * This body only calls collectEpisodes, so what the flow emits, and on which dispatcher, is
     * decided there.
     */
    override fun getEpisodes(showId: String, cursor: Int?, direction: String?) =
        flow {
            // A null cursor or direction is passed through unchanged.
            collectEpisodes(this@EpisodeRepositoryImpl, showId, cursor, direction)
        }

    override fun getEpisodesInfo(showId: String) =
        flow {
            collectEpisodesInfo(this@EpisodeRepositoryImpl, showId)
        }
}
