/*
 * Calls two feed-service my-list endpoints, a GET for the layout and a POST that deletes an item,
 * returning raw HttpResponse objects that callers must check and decode.
 */
package story.tv.drama.reels.feature.mylist.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse

import story.tv.drama.reels.feature.mylist.data.dto.MyListRemoveItemRequestDto

class MyListService(
    private val httpClient: HttpClient,
) {
    /**
     * Path prefix shared by both requests.
     */
    private val feedService = "feedservice"

    suspend fun getMyListLayout(): HttpResponse {
        return httpClient.get("$feedService/v1/mylist/struct")
    }

    suspend fun removeItemFromMyList(
        requestBody: MyListRemoveItemRequestDto,
    ): HttpResponse {
        // Removal uses POST with the DTO as the body, not HTTP DELETE.
        return httpClient.post("$feedService/v1/mylist/delete") {
            setBody(requestBody)
        }
    }
}
