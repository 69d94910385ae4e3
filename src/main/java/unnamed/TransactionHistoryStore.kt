/*
 * The view model for the transaction history screen, plus the actions it accepts. onAction wraps
 * each DownloadAction in a TransactionActionHandler and runs it through suspendCall. loadNextPage
 * collects the use case's result for the current page index. It maps each record to a display row
 * with TransactionHistoryMapperContinuation, appends the rows to a state flow and then advances
 * the index.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.transactionHistory.domain.model.TransactionHistory
import story.tv.drama.reels.feature.transactionHistory.domain.model.TransactionHistoryUiItem
import story.tv.drama.reels.feature.transactionHistory.domain.usecase.GetTransactionHistoryUseCase

/** The view model TransactionActionHandler runs the screen's actions on. */
typealias TransactionHistoryViewModel = TransactionHistoryStore

/** The transaction history screen's actions (TransactionActionHandler); back and tracking are the shared BackClick, TrackEventAction. */
sealed interface DownloadAction
data object BackClick : DownloadAction
data class CopyTransactionIdClick(val transactionId: String) : DownloadAction
data class DownloadInvoiceClick(val url: String, val invoiceId: String) : DownloadAction
data object ScrollToTopClick : DownloadAction

/**
 * Info toasts use the short duration.
 */
val ToastType.Info: ToastDuration get() = ToastDuration.SHORT
fun ClipboardProvider.copy(label: String, text: String) = copyToClipboard(label, text)
/** An invoice opens at its link. */
fun AuthTokenStore.download(url: String) = openLink(url)

/** The transaction history screen's view model: pages of transactions as display rows; its actions go through TransactionActionHandler. */
class TransactionHistoryStore(
    private val getTransactionHistoryUseCase: GetTransactionHistoryUseCase,
    private val clipboardProvider: ClipboardProvider,
    mapper: TransactionHistoryMapper,
    analyticsManager: AnalyticsManager,
    private val authTokenStore: AuthTokenStore,
) : BaseViewModel<Unit, Any>(analyticsManager) {
    @JvmField val transactionMapper: TransactionHistoryMapper = mapper
    val clipboard get() = clipboardProvider
    val invoiceDownloader get() = authTokenStore

    override fun setDefaultState() = Unit

    // Each call builds a handler over this store, which reaches the mapper, clipboard and invoice
    // downloader through the accessors above.
    fun onAction(action: DownloadAction) = suspendCall { TransactionActionHandler(action, this)() }
    private val rows = MutableStateFlow<List<TransactionHistoryUiItem>>(emptyList())
    val items: StateFlow<List<TransactionHistoryUiItem>> get() = rows
    // Zero-based page index sent to the use case. Only a successful result advances it, so after a
    // failure the next call asks for the same page again.
    private var nextPage = 0

    fun loadNextPage(pageSize: Int = 10) {
        viewModelScope.launch {
            getTransactionHistoryUseCase(nextPage, pageSize).collect { result ->
                result.onSuccess { page ->
                    @Suppress("UNCHECKED_CAST")
                    val toRow = TransactionHistoryMapperContinuation(this@TransactionHistoryStore, null) as suspend (TransactionHistory) -> TransactionHistoryUiItem
                    // Rows are appended, never replaced: two pages of 10 give 20 rows. An empty
                    // page adds nothing but still advances nextPage.
                    rows.value = rows.value + page.map { toRow(it) }
                    nextPage++
                }
            }
        }
    }
}
