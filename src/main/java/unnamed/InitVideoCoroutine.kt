/*
 * Starts video setup for an explore item at a given index when autoplay is on, and otherwise marks
 * the video as not ready.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State as LazyState

import story.tv.drama.reels.feature.explore.domain.model.Explore
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel

suspend fun initVideoCoroutine(
    index: Int,
    viewModel: ExploreViewModel,
    explore: Explore,
    autoPlayEnabled: MutableState<Boolean>,
    videoReady: MutableState<Boolean>,
    itemsState: LazyState<ExploreState>,
) {
    autoPlayEnabled.value
    videoReady.value
    itemsState.value.explorePageList.size
    // With autoplay off, the view model is not called; only the ready flag is cleared.
    if (autoPlayEnabled.value) {
        viewModel.initVideo(explore, index)
    } else {
        videoReady.value = false
    }
}
