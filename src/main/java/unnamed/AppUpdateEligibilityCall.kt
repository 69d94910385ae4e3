/*
 * Fetches app-update eligibility as a Result. The steps run in order: check connectivity, call the
 * service, decode the body into its local form, then check the status. Any thrown exception,
 * including those the repository builds, is captured by runCatching and returned as a failure.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.feature.inAppUpdate.data.model.AppUpdateResponseDto

internal class AppUpdateEligibilityCall(private val repository: BaseRepository, private val serviceHolder: AuthServiceHolder) {
    suspend operator fun invoke(): Result<AppUpdateResponseDto> {
        return runCatching {
            if (!repository.konnectivity.isConnected()) throw Exception("No Internet!")
            val response = serviceHolder.authService.getAppUpdateEligibility()
            // The body is decoded before any status check, so the error paths can use its code and
            // message. If the body cannot be decoded, that exception becomes the failure.
            val localResponse = response.body<BaseResponseDto<AppUpdateResponseDto>>().toLocal()
            if (response.status.value != 200) {
                throw repository.throwExceptionBasedOnResponseCode(localResponse.code, localResponse.message ?: "")
            }
            // An HTTP 200 is not enough on its own: the code inside the body must also be 200. A
            // missing message falls back to the HTTP status description.
            if (localResponse.code != 200) {
                throw repository.throwExceptionBasedOnResponseCode(localResponse.code, localResponse.message ?: response.status.description)
            }
            localResponse.data ?: throw NoDataException()
        }
    }
}
