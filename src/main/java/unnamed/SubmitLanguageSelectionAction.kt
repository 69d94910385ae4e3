/*
 * Sends the chosen language to the server and returns the parsed body wrapped in a Result. Being
 * offline, a non-200 HTTP status, or a body code other than 200 each yield a failure, the last two
 * through the repository's response-code mapping; other exceptions are caught by runCatching.
 */
package unnamed

import io.ktor.client.call.body

import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.feature.languageSelection.data.model.LanguageSelectionRequestDto

class SubmitLanguageSelectionAction(
    private val repository: BaseRepository,
    private val dataSource: LanguagePreferenceSource,
    private val request: LanguageSelectionRequest
) {
    suspend fun run(): Result<BaseResponse<Unit?>> {
        return runCatching {
            if (!repository.konnectivity.isConnected()) {
                throw NoInternetException("No Internet!")
            }

            val dto = LanguageSelectionRequestDto(
                request.language
            )
            val httpResponse = dataSource.authService.submitLanguageSelection(dto)
            // The body is parsed before the status check, so a non-200 reply whose body cannot be
            // parsed fails through runCatching rather than the response-code mapping.
            val response =
                httpResponse.call.body<BaseResponseDto<Unit?>>().toLocal()

            if (httpResponse.status.value != 200) {
                return Result.failure(
                    repository.throwExceptionBasedOnResponseCode(
                        response.code,
                        response.message ?: ""
                    )
                )
            }

            // A null code fails this check too, because the safe call yields null.
            if (response.code?.toInt() != 200) {
                return Result.failure(
                    repository.throwExceptionBasedOnResponseCode(
                        response.code,
                        response.message ?: httpResponse.status.description
                    )
                )
            }
            response
        }
    }
}
