/*
 * Suspends for the view model's deferred-deeplink lookup, then writes its result, which may be
 * null, into the given state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel

suspend fun HomeTabViewModel.fetchDeeplinkShowId(deeplinkShowId: MutableState<String?>) {
    deeplinkShowId.value = fetchShowIdFromDeferredDeeplink()
}
