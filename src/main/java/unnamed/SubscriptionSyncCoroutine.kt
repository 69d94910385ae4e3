package unnamed

import billing.kratos.domain.InAppProductType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
internal suspend fun FeatureFlagStore.subscriptionSyncCoroutine(productIds: List<String>) {
        // Loading is emitted before the availability check, so observers see it first.
        events.emit(BillingState.Loading)
        val repository = billingRepository
        val type = InAppProductType.SUBS
        // The cast throws if availabilityChecker is not an AvailabilityChecker.
        val available = (repository.availabilityChecker as AvailabilityChecker).isAvailable()
        val scope = repository.scope
        // Product details are only queried when billing is available.
        if (!available) {
            scope.launch(
                block = BillingUnavailableTask(repository, null) as suspend CoroutineScope.() -> Unit
            )
        } else {
            // Both tasks are launched on the repository scope, so this function returns without
            // waiting for them.
            scope.launch(
                block = ProductQueryTask(repository, productIds, type, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }
