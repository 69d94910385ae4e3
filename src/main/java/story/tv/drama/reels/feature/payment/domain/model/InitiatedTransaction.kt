/*
 * Identifiers kept once a transaction starts. Here customerId is a Long, while CustomerDetails
 * holds it as a String.
 */
package story.tv.drama.reels.feature.payment.domain.model

data class InitiatedTransaction(
    val customerId: Long,
    val customerAuthToken: String,
    val orderId: String,
)
