/*
 * Builds the feed service's GET requests from a fixed path prefix and returns raw responses.
 * Status and body checks are left to the caller.
 */
package story.tv.drama.reels.core.feature.content.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse

/** The feed service's content endpoints shared by every screen: section pages, single shows, the pop-up. */
class SectionContentApiService(private val apiClient: HttpClient) {
    private val feedService = "feedservice"

    /**
     * page and size go as query parameters: for example, page 2 and size 10 give
     * feedservice/v1/section/{id}?page=2&size=10.
     */
    suspend fun getSectionContentWithPaging(sectionId: String, page: Int, pageSize: Int): HttpResponse =
        apiClient.get("$feedService/v1/section/$sectionId") {
            parameter("page", page)
            parameter("size", pageSize)
        }

    suspend fun getSectionShow(section: String): HttpResponse = apiClient.get("$feedService/v1/shows/$section")

    /**
     * Same path shape as getSectionShow: both send their argument as the last segment under
     * feedservice/v1/shows.
     */
    suspend fun fetchShow(showId: String): HttpResponse = apiClient.get("$feedService/v1/shows/$showId")

    suspend fun fetchSuggestedPopUpShow(): HttpResponse = apiClient.get("$feedService/v1/suggested/popup")
}
