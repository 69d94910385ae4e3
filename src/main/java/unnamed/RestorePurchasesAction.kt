package unnamed

import kotlinx.coroutines.launch

internal suspend inline fun RestorePurchasesAction(owner: FeatureFlagStore) {
	owner.events.emit(BillingState.Loading)
	val repository = owner.billingHolder
	// When offline, restoring is launched in the store's scope and not awaited.
	if (!(repository.contentRepository as ConnectivityChecker).isConnected()) {
		owner.scope.launch {
			RestoreWhenConnected(repository)
		}
	} else {
		repository.billingManager.restorePurchases()
	}
}
