package unnamed

import kotlinx.coroutines.flow.collectLatest
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest

/**
 * Written (not first commit): the bookmark request SeriesBookmarkCoroutine sends for a drama once
 * its series details are in. The state's isShowBookMarked already holds the wanted value then, so
 * the request asks for it; the answer goes through BookmarkCollector like BookmarkToggleCoroutine's.
 */
class BookmarkRequestCoroutine(
    private val viewModel: DramaPlayerViewModel,
    private val dramaId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Unknown bookmark state: no request, as in BookmarkToggleCoroutine.
        val addShow = viewModel.state.value.isShowBookMarked ?: return
        viewModel.episodeUseCase.addOrRemoveBookMark(
            BookMarkAddOrRemoveRequest(
                showId = dramaId,
                addShow = addShow
            )
        ).collectLatest(BookmarkCollector(viewModel, !addShow))
    }
}
