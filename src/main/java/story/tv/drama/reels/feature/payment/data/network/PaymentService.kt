/*
 * Wraps the payment backend's HTTP endpoints as suspend calls on one shared Ktor client. Each call
 * returns the raw HttpResponse, so callers must check the status and parse the body themselves.
 */
package story.tv.drama.reels.feature.payment.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class PaymentService(private val httpClient: HttpClient) {
    /**
     * Path prefix joined to every endpoint. The paths are relative, so the host comes from the
     * client's configuration.
     */
    private val paymentService = "payments"

    suspend fun getAvailableUpiApps(): HttpResponse =
        httpClient.get("$paymentService/v1/get/payment/apps")

    suspend fun getCustomerDetails(): HttpResponse = httpClient.get("$paymentService/v1/customer/details") {
        contentType(ContentType.Application.Json)
    }

    suspend fun getOrderStatus(orderId: String): HttpResponse = httpClient.post {
        method = HttpMethod.Post
        url("$paymentService/v1/orders/status")
        // The order id travels in the request body under the key oid, not in the URL.
        setBody(mapOf("oid" to orderId))
    }

    suspend fun getSubscriptionPlans(): HttpResponse =
        httpClient.get("$paymentService/v1/get/skus")

    suspend fun resumeSubscription(): HttpResponse = httpClient.post {
        method = HttpMethod.Post
        url("$paymentService/v1/cancelation/resume")
    }

    suspend fun validateUpiId(vpa: String): HttpResponse = httpClient.get {
        url("$paymentService/v1/verify/vpa")
        // Ktor URL-encodes the VPA as it adds it as a query parameter.
        parameter("vpa", vpa)
    }
}
