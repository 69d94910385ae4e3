package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import story.tv.drama.reels.feature.payment.domain.usecase.GetPaymentMethodsUseCase
import story.tv.drama.reels.feature.payment.domain.usecase.ValidateUpiIdUseCase

/**
 * Holder that wraps use cases for Payment Methods and UPI validation.
 */
class PaymentMethodsHolder(
    val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    val validateUpiIdUseCase: ValidateUpiIdUseCase
) {
    // Scope for background work on the IO dispatcher
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // State holders for payment methods
    val paymentMethodsState = MutableStateFlow<PaymentMethodsState?>(null)
    /**
     * Null until a validation result is published, like paymentMethodsState.
     */
    val upiValidationState = MutableStateFlow<UpiValidationState?>(null)

    /**
     * The scope's SupervisorJob keeps one child's failure from cancelling other work started in
     * it.
     */
    var job: Job? = null

    /**
     * Nullable; callers must check for a registered callback first.
     */
    var stateUpdateCallback: StateUpdateCallback? = null

    companion object
}
