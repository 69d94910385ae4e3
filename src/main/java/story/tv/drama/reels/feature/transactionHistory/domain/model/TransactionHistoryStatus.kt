/*
 * Enum of the states a transaction history entry can carry.
 */
package story.tv.drama.reels.feature.transactionHistory.domain.model

enum class TransactionHistoryStatus { COMPLETED, INITIATED, FAILED }
