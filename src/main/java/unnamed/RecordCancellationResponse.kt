/*
 * Handles the outcome of recording a subscription cancellation response. On success it clears
 * loading, sends one analytics event to three providers, shows a short success toast and posts a
 * side effect, in that order. On failure it only stores the error message in state.
 */
package unnamed

import unnamed.AnalyticsSdk as AnalyticsProvider
import story.tv.drama.reels.feature.profile.domain.model.PurchaseVendor
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

class RecordCancellationResponse(
    private val viewModel: SubscriptionSettingsViewModel,
    private val paymentGateway: PurchaseVendor?,
) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) {
        result
            .onSuccess {
                viewModel.updateState {
                    copy(isLoading = false)
                }
                viewModel.trackEvent(
                    "cancellation_response_recorded_successfully",
                    mapOf(
                        "payment_gateway" to paymentGateway?.name.toString()
                    ),
                    listOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE, AnalyticsProvider.NEURONET)
                )
                val message = getString(Res.string.cancellation_response_recorded_successfully)
                viewModel.showToast(
                    message,
                    ToastColors.successBackground,
                    ToastColors.successContent,
                    ToastDuration.SHORT,
                )
                viewModel.postSideEffect(OnCancellationResponseRecordedSuccessfully)
            }
            .onFailure { throwable ->
                viewModel.updateState {
                    // The failure path leaves isLoading unchanged and records the message, which
                    // can itself be null.
                    copy(error = throwable.message)
                }
            }
    }
}
