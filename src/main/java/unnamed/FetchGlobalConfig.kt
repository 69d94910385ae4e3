/*
 * Fetches the global config and turns every outcome into a Result, never letting an exception
 * escape.
 */
package unnamed

import io.ktor.client.call.body

import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.feature.config.data.model.GlobalConfigDto

internal suspend fun ConfigRepositoryImpl.fetchGlobalConfig(): Result<GlobalConfigDto> {
    return try {
        // Check network connectivity
        if (!konnectivity.isConnected()) {
            throw Exception("No Internet!")
        }



        val httpResponse = configService.getGlobalConfig()

        // The body is parsed before the status check, so a body that cannot be parsed fails even
        // on non-200 responses.
        val baseResponse = httpResponse.body<BaseResponseDto<GlobalConfigDto>>().toLocal()

        if (httpResponse.status.value != 200) {

            // A non-200 HTTP status uses the body's code, with "" when the message is null.
            throw throwExceptionBasedOnResponseCode(
                baseResponse.code,
                baseResponse.message ?: ""
            )
        }

        // HTTP 200 is not enough on its own: a body code of 401 under HTTP 200 still ends as a
        // failure built from 401.
        if (baseResponse.code == 200) {

            // Success with no data becomes a NoDataException failure.
            val globalConfig = baseResponse.data
                ?: throw NoDataException()

            Result.success(globalConfig)

        } else {
            throw throwExceptionBasedOnResponseCode(
                baseResponse.code,
                baseResponse.message ?: httpResponse.status.description
            )
        }
    } catch (
        exception: Throwable
    ) {
        // Every Throwable from the steps above ends up here.
        Result.failure(exception)
    }
}
