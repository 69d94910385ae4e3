package unnamed

import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel

/** Applies a stored user-state change to home: the state itself, the tab rules, the strips and the A/B flags. */
class UserStateChangeHandler(private val viewModel: HomeParentViewModel) : suspend (UserState) -> Unit {
    override suspend fun invoke(userState: UserState) {
        viewModel.updateState { copy(userState = userState) }
        viewModel.handleTabVisibilityOnUserStateChange(userState)
        viewModel.checkContinueWatchingStripVisibility(userState)
        viewModel.checkResumeSubscriptionStripVisibility(userState)
        viewModel.checkAndUpdateHomeABExperiment()
    }
}
