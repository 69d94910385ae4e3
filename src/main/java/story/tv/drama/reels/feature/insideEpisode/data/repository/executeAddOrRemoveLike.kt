/*
 * Adds or removes a like on an episode and returns the mapped server reply as a Result. It follows
 * a fixed order: connectivity check, DTO conversion, feed-service call, body decoding, then
 * mapping to the domain response. Only an HTTP 200 whose body also reports code 200 counts as
 * success. Every other case throws an exception built by the base repository, and runCatching
 * turns it into a failure.
 */
package story.tv.drama.reels.feature.insideEpisode.data.repository

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.feature.insideEpisode.data.dto.LikeAddOrRemoveRequestDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.LikeAddOrRemoveResponseDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.toDto
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveRequest

import unnamed.NetworkConnectivityImpl

internal suspend fun executeAddOrRemoveLike(
    repository: BaseRepository,
    impl: EpisodeRepositoryImpl,
    request: LikeAddOrRemoveRequest
): Result<BaseResponse<LikeAddOrRemoveResponseDto?>> {
    return runCatching {
        if (!(repository.konnectivity as NetworkConnectivityImpl).isConnected()) {
            throw NoInternetException("No Internet!")
        }
        val request: LikeAddOrRemoveRequestDto = request.toDto()
        val response: HttpResponse = impl.feedService.addOrRemoveLike(request)
        val response1: BaseResponseDto<LikeAddOrRemoveResponseDto?> = response.body()
        val response2: BaseResponse<LikeAddOrRemoveResponseDto?> = response1.toLocal()
        // For example, HTTP 200 with a body code of 401 takes the inner throw and uses the body
        // message, or the HTTP status description if that message is null. A non-200 HTTP status
        // uses an empty message instead.
        if (response.status.value.equals(200)) {
            if (response2.code == 200) {
                return@runCatching response2
            }
            throw repository.throwExceptionBasedOnResponseCode(
                response2.code,
                response2.message ?: response.status.description
            )
        } else {
            throw repository.throwExceptionBasedOnResponseCode(
                response2.code,
                response2.message ?: ""
            )
        }
    }
}
