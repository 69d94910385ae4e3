/*
 * Fetches a page of suggested shows and returns the page content inside a Result. After a
 * connectivity check, the request is converted and sent, and the reply is decoded as
 * PaginatedBaseData of show responses. A reply counts as success only when the HTTP status and the
 * body code are both 200 and the body carries data. Each failure becomes an exception, which the
 * outer catch turns into Result.failure. Unlike the two mark calls, a missing body code here falls
 * back to the HTTP status value.
 */
package story.tv.drama.reels.feature.insideEpisode.data.repository

import io.ktor.client.call.body
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.domain.model.PaginatedBaseData
import story.tv.drama.reels.core.domain.model.PaginatedBaseDataContent
import story.tv.drama.reels.core.feature.content.data.model.ShowDtoResponse
import story.tv.drama.reels.feature.insideEpisode.data.dto.toDto
import story.tv.drama.reels.feature.insideEpisode.domain.model.SuggestedShowsRequest

@Suppress("UNCHECKED_CAST")
internal suspend fun BaseRepository.executeSuggestedShowsCall(
    episodeRepository: EpisodeRepositoryImpl,
    request: SuggestedShowsRequest
): Result<PaginatedBaseDataContent<ShowDtoResponse>> = try {
    if (konnectivity.isConnected()) {
        val dto = request.toDto()
        val response = episodeRepository.feedService.getSuggestedShows(dto)
        // The decode runs before the status is inspected, so the paginated envelope must parse
        // even for error replies.
        val data = response.call.body<PaginatedBaseData<ShowDtoResponse>>()

        // The when expression yields the content or throws, so parsedData is only assigned when
        // the reply is a success.
        val parsedData: PaginatedBaseDataContent<ShowDtoResponse> = when (response.status.value) {
            200 -> {
                val code = data.code
                val message = data.message
                if (code != null && code == 200) {
                    // A successful code with null data throws NoDataException, so callers never
                    // receive an empty Result.success.
                    data.data ?: throw NoDataException()
                } else {
                    // Example: HTTP 200 with no body code and no message passes 200 and the status
                    // description, which still ends as a failure.
                    throw throwExceptionBasedOnResponseCode(
                        code ?: response.status.value,
                        message ?: response.status.description
                    )
                }
            }

            else -> {
                val code = data.code
                val message = data.message
                // On a non-200 status such as 500 with no body code, 500 is passed on, together
                // with an empty message when the body has none.
                throw throwExceptionBasedOnResponseCode(
                    code ?: response.status.value,
                    message ?: ""
                )
            }
        }

        // Reached only on the success path, because every other branch above throws.
        Result.success(parsedData)
    } else {
        throw NoInternetException("No Internet!")
    }
} catch (e: Throwable) {
    Result.failure(e)
}
