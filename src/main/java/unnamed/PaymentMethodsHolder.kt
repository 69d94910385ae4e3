/*
 * Loads payment methods and UPI id validation results and turns them into PaymentState changes
 * through the onStateUpdate callback. loadUpiApps stores the fetched methods in
 * paymentMethodsState. observeUpiApps collects that flow, matches the listed UPI apps against
 * those installed on the device and publishes the result. validateUpiId runs its work in a child
 * scope, and HolderCollector writes each result to upiValidationState and to the UI state.
 * onStateUpdate must be set before these run, or the updates go to the empty default.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import story.tv.drama.reels.feature.payment.domain.model.UpiApp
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
     * Holds the latest validation result, or null after a failed validation.
     */
    val upiValidationState = MutableStateFlow<UpiValidationState?>(null)

    var validationJob: Job? = null

    var onStateUpdate: PaymentStateUpdater = {}

    suspend fun loadUpiApps() {
        // A success only stores the methods, so the UI state changes once observeUpiApps sees
        // them; a failure updates the UI state at once.
        getPaymentMethodsUseCase.getAvailableUpiApps().collect { result ->
            result.onSuccess { paymentMethodsState.value = it }
                .onFailure { e -> onStateUpdate { it.copy(isLoadingUpiApps = false, errorMessage = e.message) } }
        }
    }

    /** The listed UPI apps that are installed here (StateCollector3); with none, the pay button opens the payment methods. */
    suspend fun observeUpiApps() {
        // Collecting a StateFlow never completes, so this call suspends until its coroutine is
        // cancelled; the initial null value is skipped.
        paymentMethodsState.collect { methods ->
            if (methods != null) {
                val methodState = PaymentMethodsUseCase()
                StateCollector3(methodState).emit(methods.paymentMethodApps.upiApps to installedUpiApps(MainActivityHolder.mainActivityContext))
                // Any state other than Success yields an empty list.
                val upiApps = (methodState.state.value as? PaymentMethodState.Success)?.upiApps.orEmpty()
                onStateUpdate { it.copy(isLoadingUpiApps = false, availableUpiApps = upiApps, availableUpiHandles = methods.handle) }
            }
        }
    }

    /**
     * coroutineScope returns only once every coroutine started in it has finished.
     */
    suspend fun validateUpiId(upiId: String) = coroutineScope { ValidateUpiIdJob(this@PaymentMethodsHolder, upiId).invoke(this) }

    companion object
}

/** Publishes each UPI id validation result to the holder's state. */
class HolderCollector(private val holder: PaymentMethodsHolder) : kotlinx.coroutines.flow.FlowCollector<Result<UpiValidationState>> {
    override suspend fun emit(value: Result<UpiValidationState>) {
        holder.upiValidationState.value = value.getOrNull()
        val valid = value.getOrNull()?.isValid == true
        val error = value.exceptionOrNull()
        // On failure the valid flag is cleared and the exception message is shown; on success the
        // result decides between NONE and INVALID_UPI_ID.
        if (error != null) {
            holder.onStateUpdate { it.copy(isValidatingUpiId = false, isUpiIdValid = false, upiIdError = UPIErrorType.NONE, errorMessage = error.message) }
            return
        }
        holder.onStateUpdate { it.copy(isValidatingUpiId = false, isUpiIdValid = valid, upiIdError = if (valid) UPIErrorType.NONE else UPIErrorType.INVALID_UPI_ID) }
    }
}

/** The UPI apps on this device: those that open a upi://pay link, with their names. */
fun installedUpiApps(context: Context): List<UpiApp> =
    context.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), 0)
        .map { UpiApp(it.activityInfo.packageName, it.loadLabel(context.packageManager).toString()) }.distinctBy { it.packageName }

/**
 * The updater gets a function from the current PaymentState to the next one.
 */
typealias PaymentStateUpdater = ((PaymentState) -> PaymentState) -> Unit
