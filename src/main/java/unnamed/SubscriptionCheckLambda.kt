/*
 * Handles the result of a subscription request on the profile screen. On success it shows a
 * success toast, resets subscriptionResult to Idle and reloads subscription details. On failure it
 * stores the error as a Failure state, with no toast and no reload.
 */
package unnamed

import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel

class SubscriptionCheckLambda(
    private val profileViewModel: ProfileViewModel
) {
    suspend operator fun invoke(it: Result<Unit>) {
        it.onSuccess {
            val message = loadString(SubscriptionDefaults.Strings.successMessage)
            profileViewModel.showToast(
                message,
                ToastColors.background,
                ToastColors.content,
                ToastType.SUCCESS
            )
            profileViewModel.updateState { copy(subscriptionResult = ApiState.Idle) }
            profileViewModel.loadSubscriptionDetails()
        }.onFailure {
            profileViewModel.updateState { copy(subscriptionResult = ApiState.Failure(it)) }
        }
    }
}
