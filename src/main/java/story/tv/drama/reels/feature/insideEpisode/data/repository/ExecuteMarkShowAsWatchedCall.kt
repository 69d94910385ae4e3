/*
 * Asks the feed service to mark a show as watched and reports the outcome as a Result instead of
 * throwing. It checks connectivity first, converts the domain request body to its transfer form,
 * sends it, then decodes the reply into a BaseResponse. Only HTTP status 200 together with a body
 * code of 200 gives success. Every other path, including a thrown decode or network error, ends as
 * Result.failure.
 */
package story.tv.drama.reels.feature.insideEpisode.data.repository

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.feature.insideEpisode.data.dto.toDto
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowAsWatchedRequestBody

@Suppress("UNCHECKED_CAST")
internal suspend fun BaseRepository.executeMarkShowAsWatchedCall(
    episodeRepository: EpisodeRepositoryImpl,
    body: MarkShowAsWatchedRequestBody
): Result<BaseResponse<Unit?>> = try {
    if (konnectivity.isConnected()) {
        val response = episodeRepository.feedService.markShowAsWatched(body.toDto())
        // The body is decoded before the status is checked, so an error reply must still parse as
        // BaseResponseDto; if parsing fails, the throw lands in the catch below.
        val data = response.call.body<BaseResponseDto<Unit?>>()
        val res = data.toLocal()
        val code = res.code
        val message = res.message
        when (response.status.value) {
            200 -> {
                // Example: HTTP 200 with body code 401 still fails; when the body has no message,
                // the HTTP status description is passed instead.
                if (code != null && code == 200) {
                    Result.success(res)
                } else {
                    throw throwExceptionBasedOnResponseCode(
                        code,
                        message ?: response.status.description
                    )
                }
            }

            else -> {
                // For non-200 statuses the body code is passed as is, even when null, with an
                // empty message if the body has none.
                throw throwExceptionBasedOnResponseCode(code, message ?: "")
            }
        }
    } else {
        throw NoInternetException("No Internet!")
    }
} catch (e: Throwable) {
    Result.failure(e)
}
