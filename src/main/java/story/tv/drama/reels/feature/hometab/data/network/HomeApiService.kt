/*
 * Fetches the home layout and category details with GET requests on the injected Ktor client, and
 * returns the raw responses for callers to decode.
 */
package story.tv.drama.reels.feature.hometab.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.http.appendPathSegments

class HomeApiService(private val httpClient: HttpClient) {
    suspend fun getHomeLayout(): HttpResponse {
        return httpClient.get("/feedservice/v1/homepage/struct")
    }

    suspend fun getHomeTabCategories(categoryTabId: Int? = null): HttpResponse {
        return httpClient.get("/feedservice/v1/category/details") {
            // A null id keeps the bare path, while an id of 7 appends a segment, giving
            // .../category/details/7.
            categoryTabId?.let { id ->
                url.appendPathSegments(id.toString())
            }
        }
    }
}
