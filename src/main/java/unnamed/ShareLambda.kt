/*
 * Handles the result of fetching share details for a show. On success it opens the share flow with
 * the text and image URL, copies the text to the clipboard and records a share event tagged with
 * the source and content id. On failure it reports the error to the view model.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel
import story.tv.drama.reels.feature.insideEpisode.domain.model.ShareDetails

class ShareLambda(
    private val show: DeferredShowDetails,
    private val viewModel: ExploreViewModel,
    private val source: String,
    private val contentId: String
) {
    suspend operator fun invoke(result: Result<ShareDetails>) {
        result.onSuccess { shareDetails ->
            viewModel.shareServiceProvider.share(
                shareDetails.text,
                shareDetails.imageUrl,
                null
            )
            viewModel.clipboardManager.copyText(
                shareDetails.text,
                shareDetails.text
            )
            (viewModel.exploreAnalyticsManager as ExploreAnalyticsManagerImpl)
                .trackShare(show, "share", source, -1, contentId, false)
        }.onFailure {
            // Only the failure path switches to the main dispatcher; the success calls run on the
            // caller's context.
            withContext(Dispatchers.Main) {
                viewModel.shareFailure()
            }
        }
    }
}
