/*
 * Sends a verification request with the login code, verifier and device id, and reports the
 * outcome as a Result instead of throwing. Success needs three things: an HTTP status of 200, a
 * code of 200 inside the body, and a non-null data field. Every other outcome becomes a failure,
 * including no connectivity and any thrown error.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.feature.login.data.model.LoginResponseDto
import story.tv.drama.reels.feature.login.data.model.LoginViaTrueCallerRequestBodyDto
import story.tv.drama.reels.feature.login.domain.model.LoginViaTrueCallerRequestBody

class TrueCallerLoginJob(
    private val repository: BaseRepository,
    private val authService: AuthServiceHolder,
    private val body: LoginViaTrueCallerRequestBody
) {
    suspend fun run(): Result<LoginResponseDto> {
        return try {
            // This check runs before any request, so an offline call fails at once and carries
            // this message inside the failure.
            if (!repository.konnectivity.isConnected()) throw Exception("No Internet!")

            val response = authService.authService.verifyTrueCallerToken(
                LoginViaTrueCallerRequestBodyDto(
                    body.code,
                    body.code_verifier,
                    body.deviceId
                )
            )
            // The body is parsed before the status is checked, so a body that cannot be parsed
            // ends in the catch even when the status is an error.
            val responseBody =
                response.body<BaseResponseDto<LoginResponseDto>>().toLocal()
            when (response.status.value) {
                HttpStatusCode.OK.value -> when (responseBody.code) {
                    HttpStatusCode.OK.value -> {
                        // A body with code 200 but null data still fails, carrying
                        // NoDataException.
                        val data = responseBody.data ?: throw NoDataException()
                        Result.success(data)
                    }

                    else -> Result.failure(
                        repository.throwExceptionBasedOnResponseCode(
                            responseBody.code,
                            responseBody.message ?: response.status.description
                        )
                    )
                }

                else -> Result.failure(
                    repository.throwExceptionBasedOnResponseCode(
                        responseBody.code,
                        responseBody.message.orEmpty()
                    )
                )
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
