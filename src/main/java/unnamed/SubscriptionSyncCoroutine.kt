package unnamed

import billing.kratos.domain.InAppProductType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
internal suspend fun FeatureFlagStore.subscriptionSyncCoroutine(productIds: List<String>) {
        // Loading is emitted before the availability check, so observers see it first.
        events.emit(BillingState.Loading)
        val repository = billingHolder
        val type = InAppProductType.SUBS
        // The cast throws if contentRepository is not a ConnectivityChecker.
        val available = (repository.contentRepository as ConnectivityChecker).isConnected()
        val scope = this.scope
        // Product details are only queried when billing is available.
        if (!available) {
            scope.launch { BillingUnavailableTask(this@subscriptionSyncCoroutine)() }
        } else {
            // Both tasks are launched on the store scope, so this function returns without
            // waiting for them.
            scope.launch { ProductQueryTask(repository, productIds, type)() }
        }
    }
