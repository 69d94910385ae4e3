/*
 * Asks the feed service to mark a show as completed and wraps the outcome in a Result. The flow
 * matches the watched call: a connectivity check, request conversion, the service call, then
 * decoding into a BaseResponse whose code is compared with the HTTP status. Success needs 200 in
 * both places. A missing connection, a mismatched code or any thrown error becomes Result.failure.
 */
package story.tv.drama.reels.feature.insideEpisode.data.repository

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.feature.insideEpisode.data.dto.toDto
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowCompletedRequest

@Suppress("UNCHECKED_CAST")
internal suspend fun BaseRepository.executeMarkShowCompletedCall(
    episodeRepository: EpisodeRepositoryImpl,
    request: MarkShowCompletedRequest
): Result<BaseResponse<Unit?>> = try {
    if (konnectivity.isConnected()) {
        val response = episodeRepository.feedService.markShowCompleted(request.toDto())
        // Decoding happens for every status, so a reply that does not fit BaseResponseDto throws
        // here and is caught as a failure.
        val data = response.call.body<BaseResponseDto<Unit?>>()
        val res = data.toLocal()
        val code = res.code
        val message = res.message
        when (response.status.value) {
            200 -> {
                // A null body code counts as failure even under HTTP 200, for example when the
                // server sends an empty envelope.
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
                // The body code may be null here, and the message falls back to an empty string
                // rather than the status description.
                throw throwExceptionBasedOnResponseCode(code, message ?: "")
            }
        }
    } else {
        throw NoInternetException("No Internet!")
    }
} catch (e: Throwable) {
    Result.failure(e)
}
