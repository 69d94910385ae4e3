/*
 * Turns a profile load result into view-model state: success moves to the loaded state carrying
 * the profile, while failure shows an error toast with the exception message and then moves to the
 * error state.
 */
package unnamed

import story.tv.drama.reels.feature.profile.domain.model.UserProfile
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel
import unnamed.ColorCompanionFields as l91

class ProfileLoadCoroutine(val viewModel: ProfileViewModel) {
  suspend fun invokeSuspend(result: Result<UserProfile>) {
      if (result.isSuccess) {
          val profile = result.getOrThrow()
          viewModel.updateState { PlansLoaded(profile = profile, viewModel = viewModel) }
      }
      result.exceptionOrNull()?.let { error ->
          viewModel.showToast(error.message.toString(), l91.f, l91.e, ToastType.Error)
          viewModel.updateState { ErrorState(error = error) }
      }
  }
}
