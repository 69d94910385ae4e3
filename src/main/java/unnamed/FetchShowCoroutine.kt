/*
 * Fetches one show by id and wraps the outcome in a Result. No connection, a thrown request error
 * or an error code each end as a failure. Only HTTP 200 together with body code 200 yields the
 * mapped response.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.feature.content.data.model.ShowDtoResponse

suspend fun fetchShow(
    repository: BaseRepository,
    apiProvider: SectionContentRepository,
    showId: String
): Result<BaseResponse<ShowDtoResponse?>> {
    return runCatching {
        if (!repository.konnectivity.isConnected()) throw NoInternetException("No Internet!")
        val apiService = apiProvider.service
        val httpResponse = apiService.fetchShow(showId)
        // The body is decoded and mapped before the status is checked, so its code and message are
        // available to both error branches.
        val localResponse = httpResponse.body<BaseResponseDto<ShowDtoResponse?>>().toLocal()
        // The HTTP status description fills in for a missing message only when the status is 200.
        // For any other status, an empty string is used.
        when {
            httpResponse.status.value == 200 -> {
                when {
                    localResponse.code == 200 && localResponse.code != null -> localResponse
                    else -> throw repository.throwExceptionBasedOnResponseCode(
                        localResponse.code,
                        localResponse.message ?: httpResponse.status.description
                    )
                }
            }

            else -> throw repository.throwExceptionBasedOnResponseCode(
                localResponse.code,
                localResponse.message ?: ""
            )
        }
    }
}
