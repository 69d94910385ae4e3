/*
 * Verifies a login token with the auth service and returns the login data wrapped in a Result. The
 * call first checks connectivity, then sends the token and ID token and maps the response body to
 * its local form. It rejects a non-200 HTTP status or a non-200 code in the body through the
 * repository's exception mapping. Any exception thrown inside, including the one for a missing
 * data field, becomes a failed Result instead of propagating.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.feature.login.data.model.LoginRequestDto
import story.tv.drama.reels.feature.login.data.model.LoginResponseDto
import story.tv.drama.reels.feature.login.domain.model.LoginRequestBody

class OtplessLoginAction(
    private val repository: BaseRepository,
    private val authProvider: AuthServiceHolder,
    private val body: LoginRequestBody
) {
    suspend operator fun invoke(): Result<LoginResponseDto> {
        return runCatching {
            if (!repository.konnectivity.isConnected()) {
                throw Exception("No Internet!")
            }
            val response = authProvider.authService.verifyOtplessToken(
                LoginRequestDto(
                    body.token,
                    body.idToken
                )
            )
            // The body is decoded before the status check so that error responses can still supply
            // their code and message.
            val responseBody = response.body<BaseResponseDto<LoginResponseDto>>()
            val localResponseBody = responseBody.toLocal()
            if (response.status.value != 200) {
                throw repository.throwExceptionBasedOnResponseCode(
                    localResponseBody.code,
                    localResponseBody.message ?: ""
                )
            }
            if (localResponseBody.code != 200) {
                throw repository.throwExceptionBasedOnResponseCode(
                    localResponseBody.code,
                    localResponseBody.message ?: response.status.description
                )
            }
            return@runCatching localResponseBody.data ?: throw NoDataException()
        }
    }
}
