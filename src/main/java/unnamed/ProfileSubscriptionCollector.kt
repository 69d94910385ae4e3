/*
 * Turns a subscription Result into profile state. Success stores SubscriptionState and records
 * profile_page_seen for all SDKs. Failure shows a failure toast with the error message and stores
 * ErrorState.
 */
package unnamed

import story.tv.drama.reels.feature.profile.domain.model.Subscription
import unnamed.ToastColors as ColorCompat
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel

class ProfileSubscriptionCollector(
    private val viewModel: ProfileViewModel,
) {
    fun collect(subscriptionResult: Result<Subscription>) {
        subscriptionResult.onSuccess { subscription ->
            viewModel.updateState(SubscriptionState(subscription, 0))
            viewModel.trackEvent("profile_page_seen", sdks = listOf(AnalyticsSdk.ALL))
        }
        // onSuccess and this check exclude each other, so only one branch runs.
        val error = subscriptionResult.exceptionOrNull()
        if (error != null) {
            viewModel.showToast(
                message = error.message.toString(),
                containerColor = ColorCompat.containerDefault,
                contentColor = ColorCompat.contentDefault,
                kind = ToastKind.Failure,
            )
            viewModel.updateState(ErrorState(error, 5))
        }
    }
}
