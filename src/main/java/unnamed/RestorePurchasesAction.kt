package unnamed

import kotlinx.coroutines.launch

internal suspend inline fun RestorePurchasesAction(owner: FeatureFlagStore) {
	owner.uiEvents.emit(BillingState.Loading)
	val repository = owner.purchases
	// When offline, restoring is launched in the repository scope and not awaited.
	if (!(repository.connectivity as ConnectivityChecker).isConnected()) {
		repository.scope.launch {
			RestoreWhenConnected(repository)
		}
	} else {
		repository.billingClient.restorePurchases()
	}
}
