/*
 * Sends create, restore and verify order requests as POSTs through one injected Ktor client, and
 * returns each raw HttpResponse for callers to check and decode.
 */
package story.tv.drama.reels.core.feature.kratos.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

import story.tv.drama.reels.core.feature.kratos.data.model.CreateOrderRequestDto
import story.tv.drama.reels.core.feature.kratos.data.model.RestorePurchaseRequestDto
import story.tv.drama.reels.core.feature.kratos.data.model.VerifyOrderRequestDto

/**
 * The relative URLs and DTO bodies need the client to supply a base URL and a body serializer.
 */
class IapBillingService(
    private val httpClient: HttpClient,
) {
    /**
     * Each call suspends until the response arrives, and none is retried here.
     */
    suspend fun createOrder(requestDto: CreateOrderRequestDto): HttpResponse = httpClient.request {
        url("payments/v1/orders/intiatetxn")
        method = HttpMethod.Post

        setBody(requestDto)
    }

    suspend fun restorePurchase(requestDto: RestorePurchaseRequestDto): HttpResponse = httpClient.request {
        url("payments/v1/orders/restore")
        method = HttpMethod.Post

        setBody(requestDto)
    }

    suspend fun verifyOrder(requestDto: VerifyOrderRequestDto): HttpResponse = httpClient.request {
        url("payments/v1/orders/verify")
        method = HttpMethod.Post

        setBody(requestDto)
    }
}
