/*
 * Holds one transaction record with its status, a nullable timestamp and invoice link, and amount
 * kept as text.
 */
package story.tv.drama.reels.feature.transactionHistory.domain.model

data class TransactionHistory(
    val id: String,
    val amount: String,
    val status: TransactionHistoryStatus,
    val timestamp: String?,
    val invoiceUrl: String?,
    val planDuration: String,
    val planName: String
)
