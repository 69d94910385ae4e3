/*
 * Implements the transaction-history use case by forwarding each page request straight to the
 * injected repository.
 */
package story.tv.drama.reels.feature.transactionHistory.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.transactionHistory.domain.model.TransactionHistory
import story.tv.drama.reels.feature.transactionHistory.domain.repository.TransactionHistoryRepository

class TransactionHistoryUseCaseImpl(
    private val repository: TransactionHistoryRepository,
) : GetTransactionHistoryUseCase {

    override operator fun invoke(page: Int, pageSize: Int): Flow<Result<List<TransactionHistory>>> {
        // Page and pageSize pass through unchanged and the repository's Flow is returned as is, so
        // paging rules belong to the repository.
        return repository.getTransactionHistory(page, pageSize)
    }
}
