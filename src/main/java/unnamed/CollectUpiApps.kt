/*
 * Keeps the holder's UPI payment methods in step with the use case's stream of available apps.
 * Each emission updates the methods and runs the mandatory-app check. Methods without an
 * identifier are then looked up by package, a non-empty successful result is applied, and old app
 * lists are cleared.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

suspend fun collectUpiApps(holder: PaymentMethodsHolder){
    // collectLatest cancels unfinished work for an older emission as soon as a newer list arrives.
    holder.getPaymentMethodsUseCase.getAvailableUpiApps().collectLatest {
    holder.updatePaymentMethod(it)
    holder.checkMandatoryUpiApps()
    holder.paymentMethods.filter { it.identifier == null }
        .let{noIdentiiferList ->
            if (!noIdentiiferList.isNullOrEmpty()) {
                holder.getPaymentMethodsUseCase.getUpiAppsByPackage(noIdentiiferList)
                    .let{ invalidUPIApps ->
                        (invalidUPIApps as? MavxResult.Success)?.data?.takeIf { it.isNotEmpty() }?.let {
                            holder.updatePaymentMethod(it)
                        }
                        holder.clearOldAppLists()
                    }
            }
        }
    }
}
