package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import story.tv.drama.reels.feature.transactionHistory.domain.model.TransactionHistory
import story.tv.drama.reels.feature.transactionHistory.domain.model.TransactionHistoryUiItem
import story.tv.drama.reels.feature.transactionHistory.domain.usecase.GetTransactionHistoryUseCase

/** The transaction history screen's view model: pages of transactions as display rows, copy id, open invoice. */
class TransactionHistoryStore(
    private val getTransactionHistoryUseCase: GetTransactionHistoryUseCase,
    private val clipboardProvider: ClipboardProvider,
    mapper: TransactionHistoryMapper,
    private val analyticsManager: AnalyticsManager,
    private val authTokenStore: AuthTokenStore,
) : ViewModel() {
    @JvmField val transactionMapper: TransactionHistoryMapper = mapper
    private val rows = MutableStateFlow<List<TransactionHistoryUiItem>>(emptyList())
    val items: StateFlow<List<TransactionHistoryUiItem>> get() = rows
    private var nextPage = 0

    fun loadNextPage(pageSize: Int = 10) {
        viewModelScope.launch {
            getTransactionHistoryUseCase(nextPage, pageSize).collect { result ->
                result.onSuccess { page ->
                    @Suppress("UNCHECKED_CAST")
                    val toRow = TransactionHistoryMapperContinuation(this@TransactionHistoryStore, null) as suspend (TransactionHistory) -> TransactionHistoryUiItem
                    rows.value = rows.value + page.map { toRow(it) }
                    nextPage++
                }
            }
        }
    }

    fun copyTransactionId(id: String) = clipboardProvider.copyToClipboard("transaction_id", id)

    fun downloadInvoice(url: String?) {
        if (!url.isNullOrEmpty()) authTokenStore.openLink(url)
    }
}
