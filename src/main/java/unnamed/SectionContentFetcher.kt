/*
 * Loads one page of a section's content and reports the outcome as a Result. load throws on no
 * connection, HTTP or API error codes, and missing data, and fetch turns any thrown exception but
 * cancellation into a failure. The body is decoded as MixedShowDto pages and only retyped as T, so
 * its elements keep that runtime type.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.cancellation.CancellationException
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.domain.model.PaginatedBaseData
import story.tv.drama.reels.core.feature.content.data.model.MixedShowDto

class SectionContentFetcher<T : Any>(
    private val repository: BaseRepository,
    private val apiHolder: SectionContentRepository,
    private val sectionId: String,
    private val page: Int,
    private val pageSize: Int

) {

    suspend fun fetch(): Result<PaginatedContentResponse<T>> {

        return runCatching {

            load()
        }.onFailure { if (it is CancellationException) throw it }
    }


    @Suppress("UNCHECKED_CAST")
    private suspend fun load(): PaginatedContentResponse<T> {

        if (!repository.konnectivity.isConnected()) {
            throw NoInternetException("No Internet!")
        }

        val response: HttpResponse =
            apiHolder.service.getSectionContentWithPaging(sectionId, page, pageSize)

        // The body is read before the status is checked, so error replies can still supply a code
        // and message.
        val parsed = runCatching {
            response.call.body<PaginatedBaseData<MixedShowDto>>() as PaginatedBaseData<T>
        }.onFailure { if (it is CancellationException) throw it }

        return when (response.status.value) {
            200 -> {
                val data = parsed.getOrThrow()

                // Success needs both HTTP 200 and a body code of 200. For example, HTTP 200 with
                // code 404 is reported as 404, with the body message or else the status
                // description.
                when (data.code) {
                    200 -> {
                        data.data ?: throw NoDataException()
                    }

                    else -> {
                        throw repository.throwExceptionBasedOnResponseCode(
                            code = data.code ?: response.status.value,
                            message = data.message ?: response.status.description,
                        )
                    }
                }

            }

            else -> {
                // Outside HTTP 200 the code still prefers the body, but a missing message becomes
                // an empty string rather than the status description.
                val data = parsed.getOrNull()
                throw repository.throwExceptionBasedOnResponseCode(
                    code = data?.code ?: response.status.value,
                    message = data?.message ?: ""
                )
            }
        }

    }

}
