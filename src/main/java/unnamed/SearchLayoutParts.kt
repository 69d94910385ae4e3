package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Fewest-lines pieces of the search layouts in ComposeLayouts.kt that no file holds.

/** The search results' pages (SearchResults collects them the same way). */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberSearchResults(pages: Flow<PagingData<*>>): LazyPagingItems<*> = (pages as Flow<PagingData<Any>>).collectAsLazyPagingItems()

/** SearchBar's grid content: SearchResults' result grid (MultiLambda 13: header, the shows, loading and end rows). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SearchResultsContent(state: SearchScreenState, results: LazyPagingItems<*>, onEvent: (SearchInteraction) -> Unit, scope: CoroutineScope,
                         tracker: AnalyticsManager): LazyGridScope.() -> Unit =
    MultiLambda(13, results, state, onEvent, scope) as LazyGridScope.() -> Unit

/** The result grid's header item (MultiLambda 13): SwitchedContentLambda's box content ("Top Searches for" the query) in a box. */
fun SearchHeaderItem(state: SearchScreenState, kind: Int): @Composable LazyGridItemScope.() -> Unit = {
    Box { SwitchedContentLambda(state, kind).invoke(this, currentComposer, 0) }
}

/** A cell's horizontal place in SectionRow / SectionColumn. */
enum class ItemAlignment(val alignment: Alignment.Horizontal) { Start(Alignment.Start) }

/** SearchResults' result grid: the served lazy vertical grid (UiHelpers.ContentLayout, its copy, reaches package-private grid classes). */
@Composable
fun ResultGrid(columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical,
               horizontalArrangement: Arrangement.Horizontal, flingBehavior: FlingBehavior?, reverseLayout: Boolean,
               @Suppress("UNUSED_PARAMETER") overscroll: Any?, content: LazyGridScope.() -> Unit) =
    LazyVerticalGrid(columns, modifier ?: Modifier, state ?: rememberLazyGridState(), contentPadding ?: PaddingValues(), reverseLayout,
        verticalArrangement, horizontalArrangement, flingBehavior ?: ScrollableDefaults.flingBehavior(), content = content)

/** SectionRow / SectionColumn's grid: gaps [columnArrangement] between columns and [rowSpacing] between rows. */
@Composable
fun AdaptiveGrid(columns: GridCells, modifier: Modifier, state: LazyGridState?, contentPadding: PaddingValues?, columnArrangement: Arrangement.Horizontal,
                 rowSpacing: Dp, flingBehavior: FlingBehavior?, reverseLayout: Boolean, overscroll: Any?, content: LazyGridScope.() -> Unit) =
    ResultGrid(columns, modifier, state, contentPadding, Arrangement.spacedBy(rowSpacing), columnArrangement, flingBehavior, reverseLayout, overscroll, content)

/** SectionRow's cells: each item's text (a click passes its index and the item) and its remove icon ([onRemove] gets the item). */
fun RowGridContent(columns: Int, maxLines: Int, items: List<Any>, onClick: (Int, Any) -> Unit, horizontal: ItemAlignment,
                   onRemove: (Any) -> Unit): LazyGridScope.() -> Unit = {
    items(items.size) { index ->
        Row(Modifier.fillMaxWidth(), Arrangement.aligned(horizontal.alignment), Alignment.CenterVertically) {
            Text(items[index].toString(), Modifier.weight(1f, false).clickable { onClick(index, items[index]) }.padding(scaledDp(12)), AppColors.TextPrimary, maxLines = maxLines)
            @Suppress("UNCHECKED_CAST")
            RecentSearchRemoveIcon(index, items, onRemove as (Any?) -> Unit)
        }
    }
}

/** SectionColumn's cells: each item's text; a click passes its index and the item. */
@Suppress("UNUSED_PARAMETER")
fun ColumnGridContent(items: List<Any>, columns: Int, onClick: (Int, Any) -> Unit, horizontal: ItemAlignment): LazyGridScope.() -> Unit = {
    items(items.size) { index ->
        Row(Modifier.fillMaxWidth(), Arrangement.aligned(horizontal.alignment)) {
            Text(items[index].toString(), Modifier.clickable { onClick(index, items[index]) }.padding(scaledDp(12)), AppColors.TextPrimary)
        }
    }
}
