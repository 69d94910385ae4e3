package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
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

    var onStateUpdate: PaymentStateUpdater = {}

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

    suspend fun validateUpiId(upiId: String) = coroutineScope { ValidateUpiIdJob(this@PaymentMethodsHolder, upiId).invoke(this) }

    companion object
}

/** Publishes each UPI id validation result to the holder's state. */
class HolderCollector(private val holder: PaymentMethodsHolder) : kotlinx.coroutines.flow.FlowCollector<Result<UpiValidationState>> {
    override suspend fun emit(value: Result<UpiValidationState>) {
        holder.upiValidationState.value = value.getOrNull()
        val valid = value.getOrNull()?.isValid == true
        holder.onStateUpdate { it.copy(isValidatingUpiId = false, isUpiIdValid = valid, upiIdError = if (valid) UPIErrorType.NONE else UPIErrorType.INVALID_UPI_ID) }
    }
}

typealias PaymentStateUpdater = ((PaymentState) -> PaymentState) -> Unit
