/*
 * Sends a bookmark add-or-remove request and returns the server's reply, mapped to its domain
 * form, inside a Result. It checks connectivity first, converts the domain request to its DTO,
 * sends it through the repository's feed service, then maps the body DTO with toLocal. Success
 * needs both HTTP status 200 and a body code of 200. Every other outcome fails with the exception
 * the base repository builds.
 */
package story.tv.drama.reels.feature.insideEpisode.data.repository

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.feature.insideEpisode.data.dto.BookMarkAddOrRemoveRequestDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.BookmarkAddOrRemoveResponseDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.toDto
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest

import unnamed.NetworkConnectivityImpl

internal suspend fun executeAddOrRemoveBookMark(
    repository: BaseRepository,
    impl: EpisodeRepositoryImpl,
    request: BookMarkAddOrRemoveRequest
): Result<BaseResponse<BookmarkAddOrRemoveResponseDto?>> {
    // Anything thrown inside this block, including the no-internet exception, comes back as a
    // failed Result and does not propagate.
    return runCatching {
        if (!(repository.konnectivity as NetworkConnectivityImpl).isConnected()) {
            throw NoInternetException("No Internet!")
        }
        val request: BookMarkAddOrRemoveRequestDto = request.toDto()
        val response: HttpResponse = impl.feedService.addOrRemoveBookMark(request)
        // The body is read before the status check, so both branches below can use its code and
        // message.
        val response1: BaseResponseDto<BookmarkAddOrRemoveResponseDto?> = response.body()
        val response2: BaseResponse<BookmarkAddOrRemoveResponseDto?> = response1.toLocal()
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
