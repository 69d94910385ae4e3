/*
 * Wraps one section request in runCatching, so any thrown error, including the exception that the
 * repository builds from a response code, comes back as a failed Result instead of propagating.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.feature.content.data.model.ShowDtoResponse

// Loads a section's shows; a missing connection, a non-200 HTTP status or a non-200 body code
// all end up as a failed result.
internal suspend fun fetchSectionShow(
    repository: BaseRepository,
    holder: SectionContentRepository,
    section: String,
): Result<BaseResponse<ShowDtoResponse?>> {
    return runCatching {
        // Connectivity is checked first, so no request is made while offline.
        if (repository.konnectivity.isConnected()) {
            val response = holder.service.getSectionShow(section)
            // The body is parsed before the status is checked, so both error branches can read its
            // code and message.
            val networkResponse = response.body<BaseResponseDto<ShowDtoResponse?>>().toLocal()
            if (response.status.value == 200) {
                if (networkResponse.code == 200) {
                    networkResponse
                } else {
                    // The value returned by the repository is thrown; a null body message falls
                    // back to the HTTP status description.
                    throw repository.throwExceptionBasedOnResponseCode(
                        networkResponse.code,
                        networkResponse.message
                            ?: response.status.description
                    )
                }
            } else {
                // Here a null body message falls back to an empty string instead.
                throw repository.throwExceptionBasedOnResponseCode(
                    networkResponse.code,
                    networkResponse.message
                        ?: ""
                )
            }
        } else {
            throw NoInternetException("No Internet!")
        }
    }
}
