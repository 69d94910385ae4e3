package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.search.presentation.SearchViewModel

/**
 * The search destination (RouteScreenContent case 5): the top bar (ScreenLambda case 13: the search field, SwitchedFunction2
 * case 22, and a back arrow that sends BackPressed as Back does); on the initial screen the
 * recent searches (SectionRow, with their remove icons) and the trending ones (SectionColumn); on the result screen SearchResults.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun SearchContent(navController: NavHostController, viewModel: SearchViewModel, state: SearchScreenState, source: String) {
    val focusManager = LocalFocusManager.current
    LaunchedEffect(Unit, SearchInitialStateCoroutine(state, viewModel, null) as suspend CoroutineScope.() -> Unit)
    val scope = rememberCoroutineScope()
    LaunchedEffect(viewModel, CollectSideEffects(viewModel, navController, focusManager, scope))
    BackHandler { viewModel.onAction(BackPressed) }
    val onEvent: (SearchInteraction) -> Unit = remember(viewModel) { { viewModel.onAction(it) } }
    val focus = remember { FocusRequester() }
    Column(Modifier.fillMaxSize()) {
        (remember(state, viewModel) { ScreenLambda(state, viewModel, focus) { viewModel.onAction(BackPressed) } } as (Composer, Int) -> Unit)(currentComposer, 0)
        if (state.screenType == SearchScreenType.RESULT) {
            SearchResultsKt.SearchResults(state, onEvent, PaddingValues(), currentComposer, 0)
        } else {
            SectionRow(state.recentSearchList, { i, query -> onEvent(SubmitSearch(query as String, "recent_search", i)) },
                { query -> onEvent(RemoveRecentSearch(query as String)) }, Modifier.fillMaxWidth(), 1, ItemAlignment.Start)
            SectionColumn(state.trendingSearchList, { i, query -> onEvent(SubmitSearch(query as String, "trending_search", i)) },
                Modifier.fillMaxWidth(), 1)
        }
    }
}

/** Recent search [index]'s remove icon: ComposableIconLambda draws it (kind 1) and composes it again (kind 0). */
@Composable
fun RecentSearchRemoveIcon(index: Int, items: List<*>, onRemove: (Any?) -> Unit) {
    ComposableIconLambda(index, items, onRemove).invoke(currentComposer, 0)
}

/** Acts on the search view model's side effects: open a show, leave search, or drop the field's focus on back. */
internal class SearchSideEffectCollector(private val navController: NavHostController, private val focusManager: FocusManager, private val scope: CoroutineScope) : FlowCollector<SearchSideEffect> {
    override suspend fun emit(value: SearchSideEffect) {
        when (value) {
            is NavigateToVideoPlayer -> navController.navigate(Route.EpisodeGraph.EpisodeRouteScreen(value.contentId, value.sectionName, value.source))
            // Back with the field focused only drops the focus; otherwise it leaves search.
            is SearchBackEffect -> if (value.isSearchFocused) focusManager.clearFocus() else navController.popBackStack()
            CloseSearchEffect -> navController.popBackStack()
        }
    }
}

/** A two-column grid of the shows of [pages]; returns whether it loaded with no show. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ShowGrid(pages: Flow<PagingData<*>>, modifier: Modifier, onClick: (Show) -> Unit): Boolean {
    val items = (pages as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    LazyVerticalGrid(GridCells.Fixed(2), modifier.padding(horizontal = scaledDp(16))) {
        items(items.itemCount) { index ->
            val show = items[index] as? Show ?: return@items
            Column(Modifier.clickable { onClick(show) }.padding(scaledDp(6))) {
                AsyncImage(show.imageUrl, show.title, Modifier.fillMaxWidth())
                Text(show.title, color = AppColors.TextPrimary, maxLines = 1)
            }
        }
    }
    return items.itemCount == 0 && items.loadState.refresh is LoadState.NotLoading
}
