/*
 * Handles the result of loading series metadata before a bookmark change. On success it copies the
 * series data into the view model state, flips the bookmark flag, and then starts
 * BookmarkRequestCoroutine for the drama id it was given. On failure it opens the share sheet and
 * shows a toast for two known error types.
 */
package unnamed

import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.domain.model.SomethingWentWrongException
import story.tv.drama.reels.feature.insideEpisode.domain.model.SeriesMetadata

class SeriesBookmarkCoroutine(
    private val viewModel: DramaPlayerViewModel,
    private val isBookmarked: Boolean,
    private val dramaId: String
)  {
    suspend operator fun invoke(
        result: Result<SeriesMetadata>
    ) {
      // A Result holds either a value or an exception, so only one of the two branches below runs.
      val exception = result.exceptionOrNull()
        if (result.isSuccess) {
            val seriesMetadata = result.getOrThrow()
            viewModel.updateState {
                // The free episode count uses the metadata's own count, converted to Int, when
                // present, and otherwise the display title's count.
                copy(
                    dramaId = seriesMetadata.displayTitle.id,
                    isSeriesLoading = false,
                    isShowBookMarked = !isBookmarked,
                    totalFreeEpisodeCount = seriesMetadata.freeEpisodeCount?.toInt()
                        ?: seriesMetadata.displayTitle.freeEpisodeCount
                )
            }
            // The state is updated before the request starts, and the request uses the
            // constructor's dramaId, not the id from the metadata.
            viewModel.suspendCall(
                BookmarkRequestCoroutine(
                    viewModel,
                    dramaId = dramaId
                )
            )
        }
        // Exceptions of any other type are ignored without feedback.
        exception?.let {
            if (it is SomethingWentWrongException) {
                viewModel.openShareSheet()
                viewModel.showToast("This Drama is not available")
            }
            if (it is NoInternetException) {
                viewModel.openShareSheet()
                viewModel.showToast(
                    "No Internet"
                )
            }
        }

    }
}
