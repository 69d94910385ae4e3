/*
 * Fetches the search-init payload through searchApi and wraps the outcome in a Result. It checks
 * connectivity first, decodes the body as a BaseResponseDto and maps it with toLocal. A non-200
 * HTTP status or a non-200 app code is turned into an exception by the repository. Every thrown
 * error, including missing data, becomes Result.failure instead of propagating.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.feature.search.data.model.SearchInitResponseDto

suspend fun SearchRepositoryImpl.searchInit(repository: BaseRepository
): Result<SearchInitResponseDto> {
    return try {
        if (!(repository.konnectivity as ConnectivityChecker).isConnected()) {
            throw Exception("No Internet!")
        }

        val httpResponse = searchApi.getSearchInit()

        // The body is decoded before the status checks, so error responses still supply their code
        // and message.
        val apiResponse =
            httpResponse.body<BaseResponseDto<SearchInitResponseDto>>().toLocal()
        when {
            // HTTP error
            httpResponse.status.value != 200 ->
                throw repository.throwExceptionBasedOnResponseCode(
                    apiResponse.code,
                    apiResponse.message ?: ""
                )

            // App-level error
            apiResponse.code != 200 ->
                throw repository.throwExceptionBasedOnResponseCode(
                    apiResponse.code,
                    apiResponse.message ?: httpResponse.status.description
                )

            // Success, or missing data
            else ->
                Result.success(apiResponse.data ?: throw NoDataException())
        }

    } catch (e: Throwable) {
        Result.failure(e)
    }
}
