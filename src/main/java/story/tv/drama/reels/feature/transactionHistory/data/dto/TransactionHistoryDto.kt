/*
 * Holds one transaction-history record as read through kotlinx serialization under short JSON
 * keys, and turns it into the domain TransactionHistory for display.
 */
package story.tv.drama.reels.feature.transactionHistory.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import story.tv.drama.reels.feature.transactionHistory.domain.model.TransactionHistory
import story.tv.drama.reels.feature.transactionHistory.domain.model.TransactionHistoryStatus

@Serializable
data class TransactionHistoryDto(
    @SerialName("traid") val transactionId: String?,
    @SerialName("traamt") val amount: String?,
    @SerialName("trastat") val status: String?,
    @SerialName("tmstmp") val timestamp: String?,
    @SerialName("invurl") val invoiceUrl: String?,
    @SerialName("dur") val duration: String?,
    @SerialName("plnme") val planName: String?
) {
    fun toDomain(): TransactionHistory {
        // Amounts are truncated, not rounded: "499.99" becomes "₹499". Status is matched
        // case-insensitively, and any other value, including null, maps to FAILED. Null id,
        // duration and plan name become empty strings, while timestamp and invoice URL stay null.
        return TransactionHistory(
            id = this.transactionId ?: "",
            // Unparseable or missing amounts are shown as zero rupees
            amount = "\u20B9" + (this.amount?.toDoubleOrNull()?.toInt() ?: 0),
            status = when (this.status?.uppercase()) {
                "COMPLETED" -> TransactionHistoryStatus.COMPLETED
                "INITIATED" -> TransactionHistoryStatus.INITIATED
                else -> TransactionHistoryStatus.FAILED
            },
            timestamp = this.timestamp,
            invoiceUrl = this.invoiceUrl,
            planDuration = duration ?: "",
            planName = planName ?: ""
        )
    }
}
