/*
 * Display-ready transaction row whose timestamp is already split into date and time strings, plus
 * a keyIdentifier.
 */
package story.tv.drama.reels.feature.transactionHistory.domain.model

data class TransactionHistoryUiItem(
    val id: String,
    val amount: String,
    val date: String,
    val time: String,
    val invoiceUrl: String?,
    val planDuration: String,
    val planName: String,
    val keyIdentifier: String
)
