package unnamed

import billing.kratos.domain.InAppProductType
import kotlinx.coroutines.flow.first

/** Restores purchases once the device is online again. */
internal suspend fun RestoreWhenConnected(holder: BillingHolder) {
    (holder.contentRepository as ConnectivityChecker).connectivityFlow.first { it }
    holder.billingManager.restorePurchases()
}

/** Tells the screen billing can't be reached while offline. */
internal class BillingUnavailableTask(private val store: FeatureFlagStore) {
    suspend operator fun invoke() {
        store.events.emit(BillingState.BillingError.NoInternet())
    }
}

/** Asks the billing service for the products' details; the result arrives as a billing event. */
internal class ProductQueryTask(private val holder: BillingHolder, private val productIds: List<String>, private val type: InAppProductType) {
    suspend operator fun invoke() {
        holder.billingManager.queryProductDetails(productIds, type)
    }
}
