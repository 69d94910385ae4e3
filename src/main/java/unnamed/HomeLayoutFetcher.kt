/*
 * Fetches the home layout from the API and returns the outcome as a Result. It fails when offline,
 * on a non-200 HTTP or body code, or when data is missing.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.feature.hometab.data.model.HomeLayoutDataDto

class HomeLayoutFetcher(
    private val repository: BaseRepository,
    private val dataSource: HomeRepositoryImpl
) {
    /**
     * runCatching turns every throw here, including the offline check, into a failed Result
     * instead of an exception for the caller.
     */
    suspend fun fetch(): Result<HomeLayoutDataDto?> = runCatching {
        if (!repository.konnectivity.isConnected()) throw Exception("No Internet!")
        val response = dataSource.apiService.getHomeLayout()
        // The HTTP status is checked before the body is parsed; the status and the body's own code must
        // both be 200.
        if (response.status.value != 200) {
            // If the error body cannot be parsed, the code and message fall back to the HTTP
            // status, e.g. 503 and its description.
            val errorBody = runCatching { response.body<BaseResponseDto<HomeLayoutDataDto>>().toLocal() }.getOrNull()
            throw repository.throwExceptionBasedOnResponseCode(errorBody?.code ?: response.status.value, errorBody?.message ?: response.status.description)
        }
        val body = response.body<BaseResponseDto<HomeLayoutDataDto>>().toLocal()
        if (body.code != 200) throw repository.throwExceptionBasedOnResponseCode(body.code, body.message ?: response.status.description)
        // A null data field becomes NoDataException, so a success never holds null despite the
        // nullable type.
        body.data ?: throw NoDataException()
    }
}
