/*
 * Declares a callable entry point that fetches one page of transaction history as a Flow.
 */
package story.tv.drama.reels.feature.transactionHistory.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.transactionHistory.domain.model.TransactionHistory

interface GetTransactionHistoryUseCase {
        operator fun invoke(page: Int, pageSize: Int): Flow<Result<List<TransactionHistory>>>
}
