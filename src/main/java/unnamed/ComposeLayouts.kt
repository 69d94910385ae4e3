/*
 * Lays out lists in fixed-column lazy grids. SectionRow and SectionColumn both turn their spacing
 * argument into the column count, remember a grid content builder keyed on their inputs, and pass
 * it to AdaptiveGrid with an 8-step row gap. SectionRow also passes a separator. SearchBar shows
 * paged search results in a two-column LazyVerticalGrid, and hands the same grid state to
 * impression tracking and scroll observation.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import org.koin.compose.koinInject
import androidx.compose.foundation.lazy.grid.GridCells.Fixed as GridColumns
import unnamed.AnalyticsManager as SearchTracker
import unnamed.ScopeCloser.trackItems as TrackSearchImpressions
import unnamed.SearchScroll.observeScroll as GridScrollObserver

@Composable
fun SectionRow(
    items: List<Any>,
    itemContent: (Int, Any) -> Unit,
    separator: (Any) -> Unit,
    modifier: Modifier,
    spacing: Int,
    horizontal: ItemAlignment
) {
    // spacing is the column count here, not a distance: a spacing of 3 gives three equal columns,
    // and by the check below an 8-step gap between them.
    val columns = GridColumns(spacing)
    val itemSpacing = scaledDp(8)
    // Columns only get a gap between them when there is more than one
    val columnSpacing = if (spacing > 1) scaledDp(8) else scaledDp(0)
    // The content object is rebuilt only when one of these keys changes; modifier is not a key, so
    // a new modifier alone keeps the old content.
    val content = remember(items, spacing, itemContent, separator, horizontal) {
        RowGridContent(spacing, 2, items, itemContent, horizontal, separator)
    }
    AdaptiveGrid(
        columns,
        modifier,
        null,
        null,
        Arrangement.spacedBy(columnSpacing),
        itemSpacing,
        null,
        false,
        null,
        content
    )
}

@Composable
fun SearchBar(
    state: SearchScreenState,
    onQueryChange: (SearchInteraction) -> Unit,
    contentPadding: PaddingValues
) {
    val results = rememberSearchResults(state.showsPagingFlow)
    val gridState = rememberLazyGridState()
    val coroutineScope = rememberCoroutineScope()
    val tracker = koinInject<SearchTracker>()
    // Tracking and scroll observation get the same gridState the grid uses, so they follow what
    // the grid actually scrolls to.
    TrackSearchImpressions(gridState, results, state.screenTitle, "search", state.sectionID)
    GridScrollObserver(gridState)
    // The caller's contentPadding pads the Box around the grid; the grid adds its own 16 start and
    // 2 top padding inside that.
    Box(modifier = Modifier.fillMaxWidth().padding(contentPadding)) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            state = gridState,
            contentPadding = PaddingValues(start = scaledDp(16), top = scaledDp(2)),
            verticalArrangement = Arrangement.spacedBy(scaledDp(12)),
            horizontalArrangement = Arrangement.spacedBy(scaledDp(16)),
            content = remember(state, onQueryChange, coroutineScope, tracker, results) {
                SearchResultsContent(state, results, onQueryChange, coroutineScope, tracker)
            }
        )
    }
}

/**
 * Same layout as SectionRow but with no separator. Content is keyed on spacing, items,
 * itemContent and horizontal.
 */
@Composable
fun SectionColumn(
    items: List<Any>,
    itemContent: (Int, Any) -> Unit,
    modifier: Modifier,
    spacing: Int,
    horizontal: ItemAlignment = ItemAlignment.Start
) {
    // As in SectionRow, spacing sets the number of columns.
    val columns = GridColumns(spacing)
    val itemSpacing = scaledDp(8)
    // Columns only get a gap between them when there is more than one
    val columnSpacing = if (spacing > 1) scaledDp(8) else scaledDp(0)
    // Content is reused until spacing, items, itemContent or horizontal changes.
    val content = remember(spacing, items, itemContent, horizontal) {
        ColumnGridContent(items, spacing, itemContent, horizontal)
    }
    AdaptiveGrid(
        columns,
        modifier,
        null,
        null,
        Arrangement.spacedBy(columnSpacing),
        itemSpacing,
        null,
        false,
        null,
        content
    )
}
