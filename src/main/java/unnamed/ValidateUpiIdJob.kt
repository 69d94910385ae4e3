package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ValidateUpiIdJob(
    private val holder: PaymentMethodsHolder,
    private val upiId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Wait before validating the entered id
        delay(800)

        // Cancelling this job during the delay leaves state untouched. Otherwise the old result is
        // cleared before validation begins.
        holder.onStateUpdate.invoke {
            it.copy(isValidating = true, validationResult = null)
        }

        // Leading and trailing whitespace is removed before validating.
        holder.validateUpiIdUseCase.validateUpiId(upiId.trim()).collect(HolderCollector(holder))
    }
}
