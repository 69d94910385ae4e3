/*
 * Fetches a show's series metadata from the feed service and returns it as a Result, so every
 * exception thrown on the way becomes a failure. Steps run in a fixed order: connectivity check,
 * service call, parsing the body as a response envelope, the HTTP status check, and then the code
 * inside the envelope.
 */
package story.tv.drama.reels.feature.insideEpisode.data.repository

import io.ktor.client.call.body
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.feature.insideEpisode.data.dto.SeriesMetadataDataDto

/**
 * The base repository supplies the connectivity check and error mapping, and the episode
 * repository supplies the feed service.
 */
internal suspend fun CoroutineScope.fetchEpisodesInfo(
    baseRepositoryImpl: BaseRepository, episodeRepositoryImpl: EpisodeRepositoryImpl, showId: String
): Result<SeriesMetadataDataDto> {
    return runCatching {
        // Check Internet
        if (!baseRepositoryImpl.konnectivity.isConnected()) throw Exception("No Internet!")

        // Call to Service
        val response = episodeRepositoryImpl.feedService.getEpisodesInfoList(showId)

        // Get body into an expected BaseResponseDto object
        val baseResponse = response.body<BaseResponseDto<SeriesMetadataDataDto>>().toLocal()

        // Make sure the http status is OK (200)
        if (response.status.value != 200) {
            // The body is parsed before this check, so a non-200 reply must still decode as the
            // envelope because its code and message build the exception.
            throw baseRepositoryImpl.throwExceptionBasedOnResponseCode(
                baseResponse.code, baseResponse.message.orEmpty()
            )
        }

        // Check Api result
        when (baseResponse.code) {
            200 -> {
                // A 200 code with null data fails as NoDataException instead of returning null.
                baseResponse.data ?: throw NoDataException()
            }

            else -> {
                // Any other envelope code, such as 404 inside an HTTP 200 reply, fails here, using
                // the status description when the message is null.
                throw baseRepositoryImpl.throwExceptionBasedOnResponseCode(
                    baseResponse.code, baseResponse.message ?: response.status.description
                )
            }
        }
    }
}
