package unnamed

import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel

/** Handles the resume-subscription result on home: the loader is cleared, a success refetches the user state. */
class ResumeSubscriptionResultHandler(private val viewModel: HomeParentViewModel) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) {
        viewModel.updateState { copy(showLoader = false) }
        if (result.isSuccess) viewModel.triggerUserStateRefresh()
    }
}
