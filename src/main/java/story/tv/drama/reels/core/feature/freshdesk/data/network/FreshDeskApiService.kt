/*
 * Calls two userservice Freshdesk endpoints through the injected Ktor HttpClient and returns each
 * raw HttpResponse, leaving status checks and body decoding to callers.
 */
package story.tv.drama.reels.core.feature.freshdesk.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse

import story.tv.drama.reels.core.feature.freshdesk.data.model.FreshDeskUpdateDataRequestDto

class FreshDeskApiService(
    private val httpClient: HttpClient,
) {
    /**
     * The path has no host or leading slash, so the final URL depends on the base URL configured
     * on httpClient.
     */
    private val userservice = "userservice"

    suspend fun getDetails(): HttpResponse =
        with(httpClient) {
            get("$userservice/v1/freshdesk/getdetails")
        }

    suspend fun updateDetails(
        restoreId: String,
    ): HttpResponse =
        with(httpClient) {
            post("$userservice/v1/freshdesk/updateDetails") {
                // No content type is set here, so serializing the DTO relies on the client's
                // installed configuration.
                setBody(
                    FreshDeskUpdateDataRequestDto(
                        restoreId,
                    ),
                )
            }
        }
}
