package unnamed

import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel

suspend fun HomeTabViewModel.fetchDeeplinkShowId(deeplinkShowId: tr6) {
    // The value is set only after the suspending fetch returns.
    deeplinkShowId.setValue(fetchShowIdFromDeferredDeeplink())
}
