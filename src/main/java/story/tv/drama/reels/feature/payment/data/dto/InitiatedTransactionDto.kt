/*
 * Maps the serialized transaction-initiation response onto the domain InitiatedTransaction, with
 * defaults for missing fields.
 */
package story.tv.drama.reels.feature.payment.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.payment.domain.model.InitiatedTransaction

@Serializable
data class InitiatedTransactionDto(
    @SerialName("cid") val customerId: Long? = null,
    @SerialName("custTkn") val customerAuthToken: String? = null,
    @SerialName("oid") val orderId: String? = null
) {
    fun toDomain(): InitiatedTransaction {
        // A null id becomes 0L and a null token or order id becomes an empty string, so missing
        // values then look the same as real zero or empty ones.
        return InitiatedTransaction(
            customerId = customerId ?: 0L,
            customerAuthToken = customerAuthToken.orEmpty(),
            orderId = orderId.orEmpty(),
        )
    }
}
