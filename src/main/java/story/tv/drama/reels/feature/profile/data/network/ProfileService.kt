/*
 * Wraps the user-service profile endpoints as suspend calls on a shared Ktor HttpClient. Each call
 * returns the raw HttpResponse, so callers check status and parse the body themselves.
 */
package story.tv.drama.reels.feature.profile.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse

class ProfileService(private val httpClient: HttpClient) {
    /**
     * Prefix joined to each endpoint path; the "%s%s" format only concatenates, giving e.g.
     * userservice/v1/profile.
     */
    private val userService = "userservice"

    suspend fun getSubscriptionDetails(): HttpResponse {
        return httpClient.get(
            urlString = String.format("%s%s", userService, "/v1/profile/subscription")
        )
    }

    /**
     * The session id goes in a sessionId request header, not in the body.
     */
    suspend fun logout(sessionId: String): HttpResponse = httpClient.post(
        urlString = String.format("%s%s", userService, "/v1/logout")
    ) {
        headers {
            append("sessionId", sessionId)
        }
    }

    suspend fun getUserProfile(): HttpResponse = httpClient.get(
        urlString = String.format("%s%s", userService, "/v1/profile")
    )

    suspend fun getDeleteAccountHash(): HttpResponse = httpClient.get(
        urlString = String.format("%s%s", userService, "/v1/delete/hash")
    )
}
