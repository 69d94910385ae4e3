/*
 * Draws the My List pager: each page takes the section at its own index and shows it as a
 * pull-to-refresh grid of shows, or a spinner, an error state or an empty state in its place.
 * Every user action inside a section goes out as a MyListSectionEffect through a single callback,
 * a DispatchLambda2 remembered per page with kind 20 or 21. The file-wide unchecked-cast
 * suppression covers casting the screen state to MyListState and the callbacks to Function1<Any?,
 * Any?>.
 */
@file:Suppress("UNCHECKED_CAST")
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import coil3.compose.AsyncImage
import story.tv.drama.reels.feature.mylist.domain.model.MyListSection
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel

/** MyListScreen's scaffold body (MyListBody): a pager page a section, drawn as SectionContentLambda kind 0 draws it. */
@Composable
fun MyListPages(padding: PaddingValues, pager: PagerState, sections: List<MyListSection>, myListItems: LazyPagingItems<*>,
                state: State<*>, onBack: () -> Unit, viewModel: MyListViewModel, continueWatchingItems: LazyPagingItems<*>) {
    // sections is indexed by page, so it needs at least as many entries as the pager has pages, or
    // sections[page] throws.
    HorizontalPager(pager, Modifier.padding(padding).fillMaxSize()) { page ->
        val isRefreshing = (state.value as MyListState).isRefreshing
        // The remember keys include the section, so a new section object gets a new callback;
        // kinds 20 and 21 take their three captures in different orders.
        when (val section = sections[page]) {
            is MyListSection.MyList -> MyListSectionLayout.render(myListItems, isRefreshing,
                remember(onBack, viewModel, section) { DispatchLambda2(onBack, viewModel, section, 20) }, null)
            is MyListSection.ContinueWatching -> ContinueWatchingLayout.render(continueWatchingItems, isRefreshing,
                remember(viewModel, section, onBack) { DispatchLambda2(viewModel, section, onBack, 21) }, null)
        }
    }
}

/** The My List section: the saved shows. */
object MyListSectionLayout {
    /**
     * Same grid as ContinueWatchingLayout; only the empty-state text differs.
     */
    @JvmStatic @Composable
    fun render(items: LazyPagingItems<*>, isRefreshing: Boolean, onEffect: Function1<*, *>, modifier: Modifier?) =
        SectionGrid(items, isRefreshing, onEffect as Function1<Any?, Any?>, modifier, "Start adding your favourite dramas to see them here")
}

/** The Continue Watching section: the shows watched. */
object ContinueWatchingLayout {
    @JvmStatic @Composable
    fun render(items: LazyPagingItems<*>, isRefreshing: Boolean, onEffect: Function1<*, *>, modifier: Modifier?) =
        SectionGrid(items, isRefreshing, onEffect as Function1<Any?, Any?>, modifier, "Dramas you watch will show here")
}

/**
 * Chooses one of four states in order. Loading with 0 items shows the spinner, while loading over
 * 12 loaded items keeps the grid. Error shows the failure message even when items are loaded.
 * NotLoading with 0 items shows emptyText.
 */
@Composable
private fun SectionGrid(entries: LazyPagingItems<*>, isRefreshing: Boolean, onEffect: Function1<Any?, Any?>, modifier: Modifier?, emptyText: String) {
    val refresh = entries.loadState.refresh
    // The refresh indicator follows the screen's isRefreshing flag, not the paging load state; a
    // pull sends OpenFlagged.
    PullToRefreshBox(isRefreshing, { onEffect(MyListSectionEffect.OpenFlagged) }, modifier ?: Modifier.fillMaxSize()) {
        when {
            refresh is LoadState.Loading && entries.itemCount == 0 -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            // Retry sends Open.
            refresh is LoadState.Error -> MyListEmpty(Modifier.align(Alignment.Center), "Failed to load", "Retry") { onEffect(MyListSectionEffect.Open) }
            // The button keeps MyListEmpty's default label and sends Close.
            entries.itemCount == 0 -> MyListEmpty(Modifier.align(Alignment.Center), emptyText) { onEffect(MyListSectionEffect.Close) }
            else -> LazyVerticalGrid(GridCells.Fixed(3), Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // A slot whose item is still null, or is not a Show, composes nothing and leaves
                // an empty cell.
                items(entries.itemCount) { index ->
                    val show = entries[index] as? Show
                    // A tap on the cell reports both its grid index and the show.
                    if (show != null) Column(Modifier.clickable { onEffect(MyListSectionEffect.ItemClicked(index, show)) }) {
                        Box {
                            AsyncImage(show.imageUrl, show.title, Modifier.fillMaxWidth().aspectRatio(3f / 4f).clip(RoundedCornerShape(8.dp)),
                                contentScale = ContentScale.Crop)
                            // The icon's own clickable sits inside the cell's clickable and takes
                            // taps on the icon. Because padding comes after clickable, the 4 dp
                            // ring counts as part of the touch area.
                            Icon(Icons.Filled.Close, "Remove", Modifier.align(Alignment.TopEnd)
                                .clickable { onEffect(MyListSectionEffect.ItemOptions(show.id)) }.padding(4.dp), Color.White)
                        }
                        Text(show.title, Modifier.padding(top = 4.dp), Color.White, maxLines = 2)
                    }
                }
            }
        }
    }
}

/** The empty state (EmptyContent.show): a message and a button. */
@Composable
fun MyListEmpty(modifier: Modifier, title: String, button: String = "Explore", onClick: () -> Unit) {
    // The 24 dp padding is added on top of the caller's modifier; the children are centred
    // horizontally with 16 dp between them.
    Column(modifier.padding(24.dp), Arrangement.spacedBy(16.dp), Alignment.CenterHorizontally) {
        Text(title, color = Color.White, textAlign = TextAlign.Center)
        Button(onClick) { Text(button) }
    }
}
