/*
 * Click handler for one explore item that sends one of three actions to the view model for the
 * item at index.
 */
package unnamed

import story.tv.drama.reels.feature.explore.domain.model.Explore
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel

class ExploreClickAction(private val viewModel: ExploreViewModel, private val explore: Explore, private val index: Int, private val action: Int): Function0<Unit> {
    override fun invoke() {
        // Action codes: 1 bookmarks, 0 likes, and any other value starts watching.
        when (action) {
            1 -> {
                // Passes the current bookmark state, with null treated as false, along with the
                // show and request id.
                viewModel.onBookMarkClick(
                    explore.show,
                    explore.show.isBookmarked ?: false,
                    index,
                    explore.requestId,
                    explore.episode.contentId
                )
            }
            0 -> {
                // Sends the negated like state, so each click toggles it.
                viewModel.onLikeClick(
                    explore.show.id,
                    explore.episode.contentId,
                    !explore.episode.isLiked,
                    index,
                    explore.requestId
                )
            }
            else -> {
                // Tags the watch action with the explore_tab source and the item's position.
                viewModel.onAction(
                    PlayerAction.WatchNowClickedAction(
                        explore.show,
                        "explore_tab",
                        explore.episode.contentId,
                        index,
                        explore.requestId
                    )
                )
            }
        }
    }
}
