/*
 * Wraps the feed service's HTTP endpoints for the episode screen. Each suspend method makes one
 * GET or POST through the injected HttpClient and returns the raw HttpResponse, so checking status
 * and decoding the body are left to the caller. Paths start with "feedservice" and have no scheme
 * or host, so the client's base URL settings decide the host. POST methods send their DTO as the
 * body, which the client must be able to serialize.
 */
package story.tv.drama.reels.feature.insideEpisode.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse

import story.tv.drama.reels.feature.insideEpisode.data.dto.BookMarkAddOrRemoveRequestDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.LikeAddOrRemoveRequestDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.MarkShowAsWatchedRequestBodyDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.MarkShowCompletedRequestDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.SuggestedShowsRequestDto

class FeedService(
    private val httpClient: HttpClient
) {
    /**
     * Path prefix shared by every request in this class.
     */
    private val feedService: String =
        "feedservice"

    /**
     * One POST path serves both adding and removing, so the request DTO alone must carry which one
     * is meant.
     */
    suspend fun addOrRemoveBookMark(requestDto: BookMarkAddOrRemoveRequestDto): HttpResponse {
        return httpClient.post("$feedService/v1/mylist/add") {
            setBody(requestDto)
        }
    }

    suspend fun addOrRemoveLike(requestDto: LikeAddOrRemoveRequestDto): HttpResponse {
        return httpClient.post("$feedService/v1/shows/likes") {
            setBody(requestDto)
        }
    }


    suspend fun getEpisodeList(showId: String, cursor: Int?, direction: String?): HttpResponse {
        return httpClient.get("$feedService/v1/episode/metadata/$showId") {
            // A null cursor or direction leaves that query parameter out; for example, cursor 20
            // with a null direction sends only cursor=20.
            cursor?.let { parameter("cursor", it) }
            direction?.let { parameter("dir", it) }
        }
    }


    suspend fun getEpisodesInfoList(showId: String): HttpResponse {
        return httpClient.get("$feedService/v1/episode/list/$showId")
    }

    suspend fun getShareDetails(showId: String): HttpResponse {
        return httpClient.get("$feedService/v1/shows/share/$showId")
    }

    suspend fun getSuggestedShows(requestDto: SuggestedShowsRequestDto): HttpResponse {
        // The DTO's fields go out as query parameters on this GET, unlike the POST methods, which
        // send their DTO as the body.
        return httpClient.get("$feedService/v1/suggested/shows") {
            parameter("showId", requestDto.showId)
            parameter("shuffle", requestDto.shuffle)
        }
    }

    suspend fun markShowAsWatched(requestBody: MarkShowAsWatchedRequestBodyDto): HttpResponse {
        return httpClient.post("$feedService/v1/shows/watched") {
            setBody(requestBody)
        }
    }

    suspend fun markShowCompleted(requestBody: MarkShowCompletedRequestDto): HttpResponse {
        return httpClient.post("$feedService/v1/shows/complete") {
            setBody(requestBody)
        }
    }

}
