/*
 * Defines the closed set of actions the explore player handles. Play, forward and rewind are
 * singletons with no data. Impression, completion and watch-now actions carry the page or index,
 * show, source, content id and request id they apply to.
 */
package unnamed

import story.tv.drama.reels.feature.explore.domain.model.ExploreBase

sealed class PlayerAction {
    data object PlayAction : PlayerAction()
    data object ForwardAction : PlayerAction()
    data object RewindAction : PlayerAction()
    data class TriggerImpressionAction(val page: Int, val item: ExploreBase) : PlayerAction()
    data class VideoCompletedAction(
        val show: DeferredShowDetails,
        val episodeId: String,
        val source: String,
        val contentId: String,
        val index: Int,
        val requestId: String,
    ) : PlayerAction()
    /**
     * The defaults describe a plain watch-now click that comes from neither an interstitial nor a
     * card, with interstitialIndex set to -1.
     */
    data class WatchNowClickedAction(
        val show: DeferredShowDetails,
        val source: String,
        val contentId: String,
        val pageNumber: Int,
        val requestId: String,
        val isFromInterstitial: Boolean = false,
        val interstitialIndex: Int = -1,
        val isCardClick: Boolean = false,
    ) : PlayerAction()
}
