package story.tv.drama.reels.feature.payment.presentation.viewmodel

import unnamed.ResponseEvent

/**
 * Forwards a QR payment state change to the view model
 */
private suspend fun PaymentViewModel.updateQRPaymentState(event: ResponseEvent) {
    // Thin wrapper; the event is passed unchanged and awaited before returning.
    handleQRPaymentStateChange(event)
}
