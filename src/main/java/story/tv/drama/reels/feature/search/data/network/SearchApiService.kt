/*
 * Sends the search service's GET requests through an injected Ktor client. It returns the raw
 * HttpResponse without checking the status or decoding the body, so callers handle both.
 */
package story.tv.drama.reels.feature.search.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.encodeURLParameter

class SearchApiService(
    private val httpClient: HttpClient
) {

    suspend fun getSearchInit(): HttpResponse{
        return httpClient.get("/searchservice/v1/search/init")
    }

    suspend fun getSearchResults(
        query: String,
        page: Int,
        size: Int
    ): HttpResponse{

        // The query is a single path segment, so characters like '/', '?' and '#' are escaped
        return httpClient.get("/searchservice/v1/search/${query.encodeURLParameter()}") {
            // For example, query "a b" with page 2 and size 20 requests
            // /searchservice/v1/search/a%20b?page=2&size=20.
            parameter("page", page)

            parameter("size", size)
        }
    }



}
