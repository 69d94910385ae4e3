/*
 * Declares the paged source of transaction history, whose results arrive through a Flow.
 */
package story.tv.drama.reels.feature.transactionHistory.domain.repository

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.transactionHistory.domain.model.TransactionHistory

interface TransactionHistoryRepository {
        fun getTransactionHistory(page: Int, pageSize: Int): Flow<Result<List<TransactionHistory>>>
}
