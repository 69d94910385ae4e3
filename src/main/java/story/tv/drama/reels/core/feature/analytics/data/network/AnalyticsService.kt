/*
 * Sends analytics events through the injected Ktor client: each heartbeat as its own POST, and
 * impressions batched as a list in a single POST, both returning the raw response.
 */
package story.tv.drama.reels.core.feature.analytics.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse

import story.tv.drama.reels.core.feature.analytics.data.model.DramaImpressionRequestDto
import story.tv.drama.reels.core.feature.analytics.data.model.HeartbeatRequestDto

class AnalyticsService(private val httpClient: HttpClient) {

    /**
     * Path prefix shared by both endpoints.
     */
    private val analyticsService = "analytics"

    suspend fun postHeartbeat(requestBody: HeartbeatRequestDto): HttpResponse =
        httpClient.post("$analyticsService/v1/heartbeat") {
            // The session id goes both in this header and in the body's ssnId field.
            header("sessionId", requestBody.sessionId)
            setBody(requestBody)
        }

    suspend fun postImpressionEvent(requestDto: List<DramaImpressionRequestDto>): HttpResponse =
        httpClient.post("$analyticsService/v1/impression") {
            setBody(requestDto)
        }

}
