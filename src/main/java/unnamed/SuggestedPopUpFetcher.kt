/*
 * Fetches the suggested pop-up show and wraps every failure in a Result. No connection, a non-200
 * HTTP status or a non-200 body code each become an exception.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.feature.content.data.model.SuggestedPopUpShowResponseDto

class SuggestedPopUpFetcher(
    private val repository: BaseRepository,
    private val contentRepository: SectionContentRepository
) {
    suspend fun fetch(): Result<BaseResponse<SuggestedPopUpShowResponseDto?>> = runCatching {
        if (!(repository.konnectivity as ConnectivityObserver).isConnected()) throw NoInternetException("No Internet!")
        val response = contentRepository.service.fetchSuggestedPopUpShow()
        // The body is decoded before either status check, so a failed HTTP call still reports the
        // body's own code and message.
        val unboxed = response.body<BaseResponseDto<SuggestedPopUpShowResponseDto?>>()
            .let(BaseResponseDto<SuggestedPopUpShowResponseDto?>::toLocal)
        if (response.status.value != 200) {
            throw repository.throwExceptionBasedOnResponseCode(unboxed.code, unboxed.message.orEmpty())
        }
        if (unboxed.code != 200) {
            // Here HTTP was 200 but the body code differs, for example 404; a missing message
            // falls back to the HTTP status description.
            throw repository.throwExceptionBasedOnResponseCode(unboxed.code, unboxed.message ?: response.status.description)
        }
        return@runCatching unboxed
    }
}
