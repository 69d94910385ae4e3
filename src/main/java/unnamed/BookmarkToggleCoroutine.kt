/*
 * Toggles the show's bookmark by sending the opposite of the current flag and passing each emitted
 * response, with the old flag, to BookmarkCollector.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest

class BookmarkToggleCoroutine(
    private val viewModel: DramaPlayerViewModel
) {
    suspend operator fun invoke() {
        val isBookMarked = viewModel.state.value.isShowBookMarked
        when {
            // A null flag means the bookmark state is not known yet, so nothing is sent.
            isBookMarked == null -> return
            else -> {
                viewModel.episodeUseCase.addOrRemoveBookMark(
                    BookMarkAddOrRemoveRequest(
                        showId = viewModel.state.value.showId,
                        addShow = isBookMarked.not()
                    )
                ).collectLatest(BookmarkCollector(viewModel, isBookMarked))
            }
        }
    }
}
