/*
 * Reacts to a completed video on the explore screen by always logging a "watch_now_auto" trailer
 * analytics event first. Only if the playback result succeeded does it read the stored user state
 * and then either post a payment navigation side effect or pass the show to the view model's
 * watch-now handling. A failed result therefore only logs analytics.
 */
package unnamed

import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.getUserState
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel
import unnamed.PlayerAction.VideoCompletedAction

class WatchNowHandler(
    private val viewModel: ExploreViewModel,
    private val clickEvent: VideoCompletedAction
) {
    suspend fun handle(videoResult: Result<Unit>) {
        viewModel.exploreAnalyticsManager.trackTrailerEvent(
            trailer = clickEvent.show,
            event = "watch_now_auto",
            applyTo = clickEvent.requestId,
            originContentId = clickEvent.contentId
        )
        videoResult.onSuccess {
            val userState = viewModel.dataStoreManager.getUserState()
            when (userState) {
                // Trial-eligible users are sent to payment for this show's id instead of
                // continuing to watch.
                UserState.TRIAL_ELIGIBLE -> {
                    viewModel.postSideEffect(NavigationToPayment(clickEvent.show.id))
                }

                else -> {
                    // Every other user state takes the regular watch-now path with the event's
                    // show, source, content id, index and request id.
                    viewModel.handleWatchNowClicked(
                        clickEvent.show,
                        clickEvent.source,
                        clickEvent.contentId,
                        clickEvent.index,
                        clickEvent.requestId
                    )
                }
            }
        }
    }
}
