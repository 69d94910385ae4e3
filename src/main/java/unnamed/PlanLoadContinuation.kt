/*
 * Handles the result of loading subscription plans for PaymentViewModel. When plans arrive, it
 * picks one as selected, requests IAP product details and stores the plans in state. An empty list
 * or a failure sets an error message instead, and every branch clears the loading flag. The
 * deferred show id is fetched after any success, empty or not, but never after a failure.
 */
package unnamed

import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel

suspend fun PaymentViewModel.handlePlanLoadResult(result: Result<List<SubscriptionPlan>>) {
        result.onSuccess { plans ->
            if (plans.isNotEmpty()) {
                // When no plan is flagged as selected, the last one is used; with three plans and
                // none flagged, the third becomes selectedPlan.
                val selectedPlan = plans.find { it.isSelected } ?: plans.last()

                // Fetch product details for IAP purchases
                loadProductsForIapPurchases(plans)

                updateState {
                    copy(
                        subscriptionPlans = plans,
                        selectedPlan = selectedPlan,
                        isLoading = false
                    )
                }
            } else {
                updateState {
                    copy(isLoading = false, errorMessage = "No plans available")
                }
            }

            // This sits outside the emptiness check, so it runs for an empty plan list too, after
            // the error state has been set.
            fetchDeferredShowId()
        }.onFailure { error ->
            updateState {
                copy(isLoading = false, errorMessage = error.message)
            }
        }
}
