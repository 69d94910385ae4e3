package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel

/** MyListScreen's start effect: loads the layout the first time, else refreshes the loaded sections. */
class MyListStartEffect(private val viewModel: MyListViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onAction(MyListAction.RefreshContent)
    }
}

/** Keyed on the selected tab index: moves the pager to the tab the state selected. */
class TabSelectionEffect(
    private val pagerState: PagerState,
    private val selectedTabIndex: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pagerState.currentPage != selectedTabIndex) pagerState.animateScrollToPage(selectedTabIndex)
    }
}

/** Keyed on the pager's current page: a page the user swiped to becomes the selected tab. */
class PageChangeEffect(
    private val pagerState: PagerState,
    private val selectedTabIndex: Int,
    private val viewModel: MyListViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pagerState.currentPage != selectedTabIndex) viewModel.onAction(MyListAction.SelectTab(pagerState.currentPage))
    }
}
