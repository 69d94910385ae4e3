/*
 * Runs one transaction-history action against the view model. Back and scroll-to-top post side
 * effects. Copy puts the transaction ID on the clipboard and shows an info toast. Invoice download
 * starts the download, then logs transaction_page_action with the invoice id to three SDKs.
 * TrackEventAction forwards its own event name, params and SDK list.
 */
package unnamed

class TransactionActionHandler(
    val action: DownloadAction,
    val viewModel: TransactionHistoryViewModel
) {
    suspend operator fun invoke() {
        when (action) {
            is BackClick -> {
                viewModel.postSideEffect(NavigateBack)
            }
            is CopyTransactionIdClick -> {
                viewModel.clipboard.copy("Transaction ID", action.transactionId)
                viewModel.showToast(
                    "Transaction ID copied",
                    AppColors.toastBackground,
                    AppColors.toastContent,
                    ToastType.Info
                )
            }
            is DownloadInvoiceClick -> {
                // The event is logged only after download returns, so a throwing download skips
                // the tracking.
                viewModel.invoiceDownloader.download(action.url)
                viewModel.trackEvent(
                    "transaction_page_action",
                    mapOf("option_id" to "invoice", "transaction_id" to action.invoiceId),
                    listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
                )
            }
            is ScrollToTopClick -> {
                viewModel.postSideEffect(ScrollToTop)
            }
            is TrackEventAction -> {
                viewModel.trackEvent(action.eventName, action.params, action.sdks)
            }
        }
    }
}
