/*
 * Applies a payment method load result to the view model: success publishes its UPI apps and an
 * update, failure empties the list and reports the error.
 */
package unnamed

import story.tv.drama.reels.feature.payment.domain.model.PaymentMethod

/** Applies a loaded payment method result to [viewModel]. */
class PaymentMethodUpdateContinuation(
    private val viewModel: PaymentMethodsUseCase,
) {
    suspend operator fun invoke(result: Result<PaymentMethod>) {
        result.onSuccess {
            // In both branches the list is set before the state update is sent.
            viewModel.paymentMethodsState.value = it.paymentMethodApps.upiApps
            viewModel.onStateUpdate(PaymentMethodUpdate(it))
        }.onFailure {
            viewModel.paymentMethodsState.value = emptyList()
            viewModel.onStateUpdate(ErrorState(error = it))
        }
    }
}
