/*
 * Sends the explore feed's two requests, a paged GET and a watched-mark POST, using paths that
 * begin at /feedservice. Both return raw responses.
 */
package story.tv.drama.reels.feature.explore.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import story.tv.drama.reels.feature.explore.data.dto.ExploreMarkShowAsWatchedRequestBodyDto

/** The explore feed endpoints; each returns the raw response for the repository to check. */
class ExploreService(private val httpClient: HttpClient) {

    /**
     * All three values go as query parameters: for example, page 1, size 5 and counter 2 give
     * ?page=1&size=5&interstitialCounter=2.
     */
    suspend fun getExploreShows(page: Int, size: Int, interstitialCounter: Int): HttpResponse =
        httpClient.get("/feedservice/v1/explore") {
            parameter("page", page)
            parameter("size", size)
            parameter("interstitialCounter", interstitialCounter)
        }

    suspend fun exploreMarkShowAsWatched(body: ExploreMarkShowAsWatchedRequestBodyDto): HttpResponse =
        httpClient.post("/feedservice/v1/explore/watched") { setBody(body) }
}
