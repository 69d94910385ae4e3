/*
 * Wraps a Ktor client to fetch cancellation data and post a cancellation reason, returning the raw
 * responses for callers to read.
 */
package story.tv.drama.reels.feature.subscriptionSettings.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse

import story.tv.drama.reels.feature.subscriptionSettings.data.dto.CancellationFeedbackRequest

class SubscriptionCancelService(private val httpClient: HttpClient) {

    /**
     * Shared prefix for both endpoint paths, with no leading slash.
     */
    private val paymentCancellationService = "payments"

    suspend fun getCancelSubscriptionData(): HttpResponse =
        httpClient.get("$paymentCancellationService/v1/cancelation/data")

    suspend fun submitCancellationFeedback(reason : String): HttpResponse =
        httpClient.post("$paymentCancellationService/v1/cancelation/feedback") {
            // The reason goes wrapped in the request DTO, not as a bare string.
            setBody(CancellationFeedbackRequest(reason))
        }

}
