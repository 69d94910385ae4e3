package unnamed

import story.tv.drama.reels.feature.explore.domain.model.Explore
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel

suspend fun initVideoCoroutine(
    index: Int,
    viewModel: ExploreViewModel,
    explore: Explore,
    autoPlayEnabled: MutableBooleanState,
    videoReady: MutableBooleanState,
    itemsState: LazyState,
) {
    ExploreStateReaders.autoPlayEnabled(autoPlayEnabled)
    ExploreStateReaders.videoReady(videoReady)
    itemsState.value.explorePageList.size
    // Playback starts only when auto-play is on; otherwise videoReady is cleared so an earlier
    // true does not linger.
    if (autoPlayEnabled.value) {
        viewModel.initVideo(explore, index)
    } else {
        videoReady.value = false
    }
}
