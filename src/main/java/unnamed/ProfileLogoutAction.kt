/*
 * Completes a logout once its result arrives: on success it resets the Freshchat user, logs out of
 * MoEngage and posts a LogOut side effect; on failure it shows a retry toast.
 */
package unnamed

import com.freshchat.consumer.sdk.Freshchat
import com.moengage.core.analytics.MoEAnalyticsHelper as UserSessionHelper

import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel

class ProfileLogoutAction(
    private val viewModel: ProfileViewModel
) {
    suspend fun run(result: Result<Unit>) {
        if (result.isSuccess) {
            Freshchat.resetUser(viewModel.freshDeskManager.context)
            val moEngageManager = viewModel.moEngageManager
            // Failures while logging out of MoEngage are ignored
            try {
                UserSessionHelper.logoutUser(moEngageManager.context)
            } catch (e: Exception) {
                e.message
            }
            viewModel.postSideEffect(ScreenAction.LogOut)
        }

        // A Result is either success or failure, so only one of the two blocks acts.
        result.exceptionOrNull()?.let {
            viewModel.showToast("Logout failed. Please try again.")
        }
    }
}
