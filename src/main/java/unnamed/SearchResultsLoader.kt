/*
 * Runs one paged search request and wraps the outcome in a Result. The repository's connectivity
 * check comes first, then the search API call, and the body is decoded as a paged envelope. Bad
 * HTTP statuses and bad envelope codes become exceptions through the repository's mapper. On
 * success the Result carries the envelope's data. Each call to load sends a new request.
 */
package unnamed

import io.ktor.client.call.body
import java.net.HttpURLConnection
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.domain.model.PaginatedBaseData
import story.tv.drama.reels.core.feature.content.data.model.ShowDtoResponse

class SearchResultsLoader(
    private val repository: BaseRepository,
    private val dataSource: SearchRepositoryImpl,
    private val query: String,
    private val page:Int,
    private val pageSize:Int,
    ) {
    /**
     * runCatching turns every exception thrown inside the block, including the mapped ones, into a
     * failed Result.
     */
    suspend fun load() = runCatching {

        repository.run {
            if (!konnectivity.isConnected())
                throw NoInternetException("No Internet!")

            val response = dataSource.searchApi.getSearchResults(query, page, pageSize)

            // The body is decoded before the status is checked, so error responses must also
            // decode as this envelope, and a decoding error becomes the failure.
            val responseData = response.body<PaginatedBaseData<ShowDtoResponse>>()

            when (response.status.value) {
                HttpURLConnection.HTTP_OK -> {

                    // A 200 status is not enough on its own, because the envelope code must also
                    // be 200. A null code takes this path too, and the HTTP status then stands in
                    // for it.
                    if (responseData.code != HttpURLConnection.HTTP_OK)
                        throw throwExceptionBasedOnResponseCode(
                            responseData.code
                                ?: response.status.value, responseData.message
                                ?: response.status.description,
                        )

                    // Missing data fails with NoDataException, and otherwise the data is the
                    // success value.
                    responseData.data ?: throw NoDataException()
                }

                else ->
                    throw throwExceptionBasedOnResponseCode(
                        responseData.code ?: response.status.value,
                        responseData.message ?: "",
                    )
            }
        }
    }
}
