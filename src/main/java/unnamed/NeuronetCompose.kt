package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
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

@Suppress("UNCHECKED_CAST")
/** The search destination (RouteScreenContent case 5): query field, recent and trending searches, results. */
@Composable
internal fun SearchContent(navController: NavHostController, viewModel: SearchViewModel, state: SearchScreenState, source: String) {
    val focusManager = LocalFocusManager.current
    LaunchedEffect(Unit, SearchInitialStateCoroutine(state, viewModel, null) as suspend CoroutineScope.() -> Unit)
    val scope = rememberCoroutineScope()
    LaunchedEffect(viewModel, CollectSideEffects(viewModel, navController, focusManager, scope))
    BackHandler { viewModel.onAction(BackPressed) }
    val submit = { query: String, optionId: String, pos: Int? -> viewModel.onAction(SubmitSearch(query, optionId, pos)) }
    Column(Modifier.fillMaxSize()) {
        TextField(
            state.searchQuery, { viewModel.onAction(SearchQueryChange(it)) },
            Modifier.fillMaxWidth().onFocusChanged { viewModel.onAction(SearchFocusChanged(it.isFocused)) },
            placeholder = { Text("Search") }, singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { submit(state.searchQuery, "search", null) }),
        )
        val open = { show: Show -> viewModel.onAction(OnItemClickEvent(state.screenTitle, show.id, source.ifEmpty { "search" })) }
        if (state.screenType == SearchScreenType.RESULT) {
            LaunchedEffect(Unit, ResultPageImpressionCoroutine(viewModel::onAction, state, null) as suspend CoroutineScope.() -> Unit)
            val empty = ShowGrid(state.showsPagingFlow, Modifier.weight(1f, false), open)
            LaunchedEffect(empty) { if (empty) viewModel.onAction(NoOpStrategy.INSTANCE) }
            if (empty) {
                Text("No results for \"${state.searchQuery}\"", Modifier.padding(scaledDp(16)))
                ShowGrid(state.recommendedShowsPagingFlow, Modifier.weight(1f), open)
            }
        } else {
            state.recentSearchList.forEachIndexed { i, query ->
                Row {
                    Text(query, Modifier.weight(1f).clickable { submit(query, "recent_search", i) }.padding(scaledDp(12)))
                    TextButton({ viewModel.onAction(RemoveRecentSearch(query)) }) { Text("x") }
                }
            }
            state.trendingSearchList.forEachIndexed { i, query ->
                Text(query, Modifier.fillMaxWidth().clickable { submit(query, "trending_search", i) }.padding(scaledDp(12)))
            }
        }
    }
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
                Text(show.title, maxLines = 1)
            }
        }
    }
    return items.itemCount == 0 && items.loadState.refresh is LoadState.NotLoading
}
