package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import story.tv.drama.reels.feature.payment.domain.model.UPIErrorType
import story.tv.drama.reels.feature.payment.domain.usecase.GetPaymentMethodsUseCase
import story.tv.drama.reels.feature.payment.domain.model.PaymentMethod as PaymentMethodsState
import story.tv.drama.reels.feature.payment.domain.model.ValidateUpi as UpiValidationState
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
    var validationJob: Job? = null

    var onStateUpdate: StateUpdateCallback = {}

    suspend fun loadUpiApps() {
        getPaymentMethodsUseCase.getAvailableUpiApps().collect { result ->
            result.onSuccess { paymentMethodsState.value = it }
                .onFailure { e -> onStateUpdate { it.copy(isLoadingUpiApps = false, errorMessage = e.message) } }
        }
    }

    suspend fun observeUpiApps() {
        paymentMethodsState.collect { methods ->
            if (methods != null) onStateUpdate { it.copy(isLoadingUpiApps = false, availableUpiApps = methods.paymentMethodApps.upiApps, availableUpiHandles = methods.handle) }
        }
    }

    suspend fun validateUpiId(upiId: String) {
        onStateUpdate { it.copy(isValidatingUpiId = true, upiIdError = UPIErrorType.NONE) }
        validateUpiIdUseCase.validateUpiId(upiId.trim()).collect { result ->
            upiValidationState.value = result.getOrNull()
            val valid = result.getOrNull()?.isValid == true
            onStateUpdate { it.copy(isValidatingUpiId = false, isUpiIdValid = valid, upiIdError = if (valid) UPIErrorType.NONE else UPIErrorType.INVALID) }
        }
    }

    companion object
}

typealias StateUpdateCallback = ((PaymentState) -> PaymentState) -> Unit
