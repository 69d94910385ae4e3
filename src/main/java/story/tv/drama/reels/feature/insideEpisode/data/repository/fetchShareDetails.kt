/*
 * Fetches share details for a show and wraps the outcome in a Result, so a missing connection, a
 * bad HTTP status, a non-200 API code or absent data each end as a failure. Each step runs only
 * after the one before it succeeds.
 */
package story.tv.drama.reels.feature.insideEpisode.data.repository

import io.ktor.client.call.body
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.feature.insideEpisode.data.dto.ShareDetailsDto

/**
 * Connectivity and error mapping come from the base repository, and the request comes from the
 * episode repository's feed service.
 */
internal suspend fun CoroutineScope.fetchShareDetails(
    baseRepositoryImpl: BaseRepository, episodeRepositoryImpl: EpisodeRepositoryImpl, showId: String
): Result<ShareDetailsDto> {
    return runCatching {
        // Check Internet
        if (!baseRepositoryImpl.konnectivity.isConnected()) throw Exception("No Internet!")

        // Call to Service
        val response = episodeRepositoryImpl.feedService.getShareDetails(showId)

        // Get body into an expected BaseResponseDto object
        val baseResponse = response.body<BaseResponseDto<ShareDetailsDto>>().toLocal()

        // Make sure the http status is OK (200)
        if (response.status.value != 200) {
            // The envelope has already been decoded, so its code and message, or an empty message,
            // describe an HTTP-level failure.
            throw baseRepositoryImpl.throwExceptionBasedOnResponseCode(
                baseResponse.code, baseResponse.message.orEmpty()
            )
        }

        // Check Api result
        when (baseResponse.code) {
            200 -> {
                // Success requires both code 200 and non-null data.
                baseResponse.data ?: throw NoDataException()
            }

            else -> {
                // When the HTTP status is 200 but the envelope code is something else, such as
                // 500, that code decides the exception and the HTTP status text replaces a null
                // message.
                throw baseRepositoryImpl.throwExceptionBasedOnResponseCode(
                    baseResponse.code, baseResponse.message ?: response.status.description
                )
            }
        }
    }
}
