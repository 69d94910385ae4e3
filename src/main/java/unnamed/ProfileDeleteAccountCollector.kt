/*
 * Suspends until the flow from getDeleteAccountHashUseCase completes, handing each value to a
 * ProfileMessageCollector built on the same view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel

class ProfileDeleteAccountCollector(
    private val viewModel: ProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.getDeleteAccountHashUseCase()
        flow.collect(ProfileMessageCollector(viewModel))
    }
}
