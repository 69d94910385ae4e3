/*
 * Fetches the user's A/B experiments as a Result. It fails early when the connectivity check
 * reports offline. It then requests and decodes the experiments and turns a non-200 HTTP status, a
 * non-200 body code or missing data into a failure. runCatching wraps every thrown exception, so
 * callers get Result.failure instead of a throw.
 */
package unnamed

import io.ktor.client.call.body
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.feature.abExperiments.data.model.UserExperimentDto

class UserExperimentsLoader(
    private val repository: BaseRepository,
    private val experimentsRepository: AbExperimentsRepository
) : suspend (CoroutineScope) -> Result<List<UserExperimentDto>> {

    override suspend fun invoke(scope: CoroutineScope): Result<List<UserExperimentDto>> = runCatching {
        if (!(repository.konnectivity as ContentRepository).isConnected()) {
            throw Exception("No Internet!")
        }
        val response = experimentsRepository.authService.getUserExperiments()
        // The body is decoded before the status check, so the error path can report the server's
        // own code and message.
        val dto = response.body<BaseResponseDto<List<UserExperimentDto>>>()
        val body = dto.toLocal()

        if (response.status.value != 200) {
            throw repository.throwExceptionBasedOnResponseCode(
                body.code,
                body.message.orEmpty()
            )
        }
        val code = body.code
        // Even an HTTP 200 fails when the body code is missing or, for example, 404. The message
        // then falls back to the HTTP status description.
        if (code == null || code != 200) {
            throw repository.throwExceptionBasedOnResponseCode(
                code,
                body.message ?: response.status.description
            )
        }

        body.data
            ?: throw NoDataException()
    }
}
