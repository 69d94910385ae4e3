/*
 * Records a show id for later use, then either clears the loading flags or fetches that show and
 * keeps each fetched result in view model state.
 */
package story.tv.drama.reels.feature.payment.presentation.viewmodel

import kotlinx.coroutines.flow.collectLatest

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import unnamed.DeferredShowDetails

private suspend fun PaymentViewModel.saveShowIdAndLoad(showId: String?, bindNo: Int) {
    // A null id still overwrites the stored value, so no earlier id survives this call.
    dataStoreManager.setData(DataStoreKey.FREE_TRIAL_DEFERRED_SHOW_ID, showId ?: "")
    if (showId.isNullOrBlank()) {
        updateState { copy(isLoading = false, isLoadingDeferredShow = false) }
    } else {
        // The call suspends until the flow completes, and a newer emission cancels the handling of
        // the previous one.
        showInfoUseCase.fetchShowInfo(showId).collectLatest { info ->
            handlePaymentInfoSuccess(info, bindNo)
        }
    }
}

/** Keeps the loaded show as the deferred show; bindNo is the caller's load index. */
private fun PaymentViewModel.handlePaymentInfoSuccess(info: Result<DeferredShowDetails?>, bindNo: Int) {
    // A failed result sets deferredShowDetails to null.
    updateState { copy(isLoadingDeferredShow = false, deferredShowDetails = info.getOrNull()) }
}
