/*
 * Sends the paged GET request for transaction history and returns the raw HTTP response, so the
 * caller reads both the status and the body.
 */
package story.tv.drama.reels.feature.transactionHistory.data.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url

class TransactionHistoryService(private val httpClient: HttpClient) {
    private val transactionHistoryService = "payments"
    suspend fun getTransactionHistory(page: Int, pageSize: Int) = httpClient.get {
        url(transactionHistoryService + "/v1/history")
        // The page number goes out as "page" and pageSize goes out as "size".
        parameter("page", page)
        parameter("size", pageSize)
    }

}
