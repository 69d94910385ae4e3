/*
 * Debounced UPI id check: after 800 ms it marks the state as validating with no error. It then
 * collects the validation flow for the trimmed id into a HolderCollector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import story.tv.drama.reels.feature.payment.domain.model.UPIErrorType

class ValidateUpiIdJob(
    private val holder: PaymentMethodsHolder,
    private val upiId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Wait before validating the entered id
        delay(800)

        // Cancellation during the delay ends the job before this state change.
        holder.onStateUpdate.invoke {
            it.copy(isValidatingUpiId = true, upiIdError = UPIErrorType.NONE)
        }

        // Ids that differ only by surrounding spaces are validated the same way.
        holder.validateUpiIdUseCase.validateUpiId(upiId.trim()).collect(HolderCollector(holder))
    }
}
