/*
 * Fetches one page of a show's episodes from the feed service, paged by an optional cursor and
 * direction, and returns the page content in a Result. Connectivity is checked first. The body is
 * then parsed as paginated data before the HTTP status is examined.
 */
package story.tv.drama.reels.feature.insideEpisode.data.repository

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.domain.model.PaginatedBaseData
import story.tv.drama.reels.core.domain.model.PaginatedBaseDataContent
import story.tv.drama.reels.feature.insideEpisode.data.dto.EpisodeDto

import unnamed.NetworkConnectivityImpl

internal suspend fun executeGetEpisodes(
    repository: BaseRepository,
    impl: EpisodeRepositoryImpl,
    showId: String,
    cursor: Int?,
    direction: String?,
): Result<PaginatedBaseDataContent<EpisodeDto>> {
    return runCatching {
        if (!(repository.konnectivity as NetworkConnectivityImpl).isConnected()) {
            throw NoInternetException("No Internet!")
        }
        val response: HttpResponse =
            impl.feedService.getEpisodeList(showId, cursor, direction)
        val data: PaginatedBaseData<EpisodeDto> = response.body()
        if (response.status.value.equals(200)) {
            if (data.code == 200) {
                // A successful reply whose data payload is null still fails, with a
                // NoDataException.
                return@runCatching data.data ?: throw NoDataException()
            }
            throw repository.throwExceptionBasedOnResponseCode(
                data.code ?: response.status.value,
                data.message ?: response.status.description
            )
        } else {
            // A missing body code falls back to the HTTP status value. HTTP 500 with no code and
            // no message therefore reaches the base repository as 500 with an empty message.
            throw repository.throwExceptionBasedOnResponseCode(
                data.code ?: response.status.value,
                data.message ?: ""
            )
        }
    }
}
