/*
 * Builds the home feed's lazy-list items: per-section content, title rows, loading, error and
 * end-of-list rows, and two-column drama rows drawn from paged feeds. HomeFeedScope wraps a
 * LazyListScope so Java code can add items, including Java composable lambdas cast to the item
 * content type. Paged feeds are created lazily: a trigger item asks the view model for its pager
 * when first composed. The rows then read shows by index from LazyPagingItems, which also tells
 * paging what to load next. Row keys combine a prefix and the row number, and drama clicks go out
 * as OnContentClickEvent actions.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.storymax.reels.shorts.R
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel

/** Item contents of the home feed (HomeTabBody). */
typealias PlaybackHolder = SectionScrollHelper
typealias CategoryPager = LazyPagingItems<Show>
typealias HomeItemContent = @Composable LazyItemScope.() -> Unit

/**
 * Alternate names for state fields; each getter just returns its field.
 */
val HomeTabState.showAppUpdateBanner get() = isUpdateBannerVisible
val HomeTabState.showAppUpdateProgress get() = isUpdateErrorVisible
val HomeTabState.showNotificationPermissionBanner get() = notifBannerVisible
val TabItem.name get() = title

/** The lazy list the feed is added to. */
class HomeFeedScope(val scope: LazyListScope) {
    /**
     * Adds one item with no content type.
     */
    fun item(key: Any? = null, itemContent: HomeItemContent) = scope.item(key, null, itemContent)
    /** An item drawn by a Java composable lambda (ComposeLambda3: the header items, (scope, Composer, changed)). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("itemOfFunction")
    fun item(key: Any? = null, itemContent: Function3<Any?, Any?, Any?, Any?>) = scope.item(key, null, itemContent as HomeItemContent)
    /**
     * Adds count items. key and contentType map each index, and a null key leaves the item keyed
     * by its position.
     */
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null },
              itemContent: @Composable LazyItemScope.(Int) -> Unit) = scope.items(count, key, contentType, itemContent)
}

class SectionKeySelector(val kind: Int) : (Any?) -> Any {
    /**
     * The list element must be a HomeSection, or the cast throws ClassCastException.
     */
    override fun invoke(section: Any?) = (section as HomeSection).id
}

object SectionContentTypeSelector : (Any?) -> Any? {
    /**
     * Uses the section's runtime class name as content type, so sections of one subtype can reuse
     * each other's composition; a null element gives null.
     */
    override fun invoke(section: Any?) = section?.javaClass?.simpleName
}

/**
 * The element at idx is cast to HomeSection, and its content and loading flag are looked up by
 * config.sectionId. Both go to renderSection with the current composer and mask 0, and an id with
 * no entry passes null content.
 */
fun HomeSectionContent(secs: List<*>, st: HomeTabState, onAction: (Any?) -> Unit, viewModel: HomeTabViewModel): @Composable LazyItemScope.(Int) -> Unit = { idx ->
    val section = secs[idx] as HomeSection
    val id = section.config.sectionId
    renderSection(section, st.sectionData[id], id in st.loadingSections, idx, onAction, viewModel, st, currentComposer, 0)
}

/** Builds the paged feed once its section is on screen: 0 all drama, 1 all drama mixed. */
fun PaginationTriggerContent(viewModel: HomeTabViewModel, kind: Int): HomeItemContent = {
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs each time the trigger enters composition, so scrolling away
        // and back calls the IfNeeded method again. Any kind other than 0 picks the mixed feed.
        if (kind == 0) viewModel.createAllDramaPagingFlowIfNeeded() else viewModel.createAllDramaMixedPagingFlowIfNeeded()
    }
}

/** A drama of a paged feed (7 all drama, 5 mixed, 6 category) opens as content of its section. */
class DramaClickHandler(val onAction: (Any?) -> Unit, val kind: Int) : (Show, String?, String) -> Unit {
    /**
     * Each click sends one OnContentClickEvent built from the show's id and the given section name
     * and id.
     */
    override fun invoke(show: Show, sectionName: String?, sectionId: String) = onAction(OnContentClickEvent(sectionName, show.id, sectionId))
}

/**
 * Draws the title with no action text, so this row offers no see-all.
 */
fun SectionTitleContent(title: String, section: HomeSection, onAction: (Any?) -> Unit, kind: Int): HomeItemContent = {
    Box(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) { SectionTitle(title, null) {} }
}

@Composable
private fun FeedMessage(id: Int) = Text(stringResource(id), Modifier.fillMaxWidth().padding(16.dp))

@Composable
private fun FeedLoader() = Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }

@Composable
private fun FeedShimmer() = Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    Box(Modifier.weight(1f)) { SkeletonImageItem() }
    Box(Modifier.weight(1f)) { SkeletonImageItem() }
}

object LoadingStateAction {
    /**
     * NOT_INIT and SHIMMER draw the same skeleton row.
     */
    val NOT_INIT: HomeItemContent = { FeedShimmer() }
    val SHIMMER: HomeItemContent = { FeedShimmer() }
    val PAGINATION: HomeItemContent = { FeedLoader() }
    val FOOTER: HomeItemContent = { FeedMessage(R.string.home_list_end) }
}

object MixedLoadingStateAction {
    /**
     * The mixed feed's phases are drawn exactly like the All Drama ones.
     */
    val NOT_INIT: HomeItemContent = { FeedShimmer() }
    val LOADING: HomeItemContent = { FeedShimmer() }
    val PAGINATION: HomeItemContent = { FeedLoader() }
    val FOOTER: HomeItemContent = { FeedMessage(R.string.home_list_end) }
}

object CategoryLoadingStateAction {
    /**
     * LEADING only adds an 8 dp gap above the category feed.
     */
    val LEADING: HomeItemContent = { Spacer(Modifier.padding(top = 8.dp)) }
    val SHIMMER: HomeItemContent = { FeedShimmer() }
    val PAGINATION: HomeItemContent = { FeedLoader() }
    val FOOTER: HomeItemContent = { FeedMessage(R.string.home_list_end) }
}

/** 0 = load error, 1 = empty feed. */
fun AllDramaStateContent(section: HomeSection, kind: Int): HomeItemContent = {
    FeedMessage(if (kind == 0) R.string.home_load_error else R.string.home_empty)
}

/**
 * The mixed feed reuses the All Drama messages, with the same meaning of kind.
 */
fun MixedStateContent(section: HomeSection, kind: Int): HomeItemContent = AllDramaStateContent(section, kind)

/**
 * Every category error shows the same load-error text; the Throwable's message is not displayed.
 */
fun CategoryErrorContent(error: Throwable, kind: Int): HomeItemContent = { FeedMessage(R.string.home_load_error) }

class AllDramaRowKey(val sectionId: String, val kind: Int) : (Int) -> Any {
    /**
     * Keys such as "top-row-3" stay unique across sections while section ids differ, and stay
     * stable as the pager grows.
     */
    override fun invoke(row: Int) = "$sectionId-row-$row"
}

class CategoryRowKey(val kind: Int) : (Int) -> Any {
    /**
     * Every category row shares one prefix, so two category feeds in one list would produce the
     * same keys.
     */
    override fun invoke(row: Int) = "category-row-$row"
}

/** Two dramas per row; a click opens the drama as content of the section. The row's shows, once drawn, go to onShown. */
@Composable
private fun DramaRow(pager: LazyPagingItems<Show>, first: Int, end: Int, onShown: suspend (List<Show>) -> Unit = {}, onClick: (Show) -> Unit) {
    // Takes the shows at first and first+1, stopping at end. pager[i] is null for a page not
    // loaded yet, and reading it also tells paging which index is needed. For first 6 and end 7
    // only index 6 is read.
    val shows = (first until minOf(first + 2, end)).mapNotNull { pager[it] }
    // Keyed on the id list, so onShown runs again once a missing show loads and the list changes,
    // for example from [a] to [a, b].
    LaunchedEffect(shows.map { it.id }) { onShown(shows) }
    Row(Modifier.padding(horizontal = 16.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Always lays out two equal cells, so a lone last show keeps half the width and the other
        // cell stays empty.
        for (i in first until first + 2) {
            Box(Modifier.weight(1f)) {
                // Indices at or past end give an empty cell without touching the pager.
                val show = if (i < end) pager[i] else null
                if (show != null) ShowPoster(show, Modifier.fillMaxWidth()) { onClick(show) }
            }
        }
    }
}

/** All Dramas rows: each show's impression once per id in the feed's seen-set (expandedIds), at its place in the feed. */
@Suppress("UNCHECKED_CAST")
fun AllDramaRowContent(controller: Any?, sectionId: String, section: HomeSection, expandedIds: Set<*>, pager: LazyPagingItems<Show>,
                       items: LazyPagingItems<Show>, onAction: (Any?) -> Unit,
                       onDramaClick: (Show, String?, String) -> Unit): @Composable LazyItemScope.(Int) -> Unit = { row ->
    DramaRow(pager, row * 2, pager.itemCount, { shows -> HomeSectionCollector(shows, expandedIds as Set<String>, row, 2, section as HomeSection.AllDrama).emit(row) }) {
        // Row r covers pager indices 2r and 2r+1, so row 3 shows items 6 and 7. The click's
        // section id falls back to section.id when config.sectionId is null.
        onDramaClick(it, section.config.text, section.config.sectionId ?: section.id)
    }
}

/**
 * The mixed feed's batches: each card's impression once per id in the feed's seen-set (HomeSectionTrackingAction). The
 * pager's items are Shows, so each goes as a single show; an aggregated card's Show has no genre or tags, which gives the
 * aggregated kind's event.
 */
@Suppress("UNCHECKED_CAST")
fun MixedChunkContent(start: Int, end: Int, playbackHolder: PlaybackHolder, onDramaClick: (Show, String?, String) -> Unit,
                      player: Any?, heartbeat: Any?, pager: LazyPagingItems<Show>, expandedIds: Set<*>, onAction: (Any?) -> Unit,
                      section: HomeSection): HomeItemContent = {
    for (first in start until end step 2) {
        // Each step covers indices first and first+1 of [start, end). With start 4 and end 9 the
        // rows begin at 4, 6 and 8, and the last holds one show. Each shown show is tracked at its
        // own index first+i.
        DramaRow(pager, first, end, { shows ->
            shows.forEachIndexed { i, show -> HomeSectionTrackingAction(expandedIds as Set<String>, ShowsState.SingleShow(show), section as HomeSection.AllDramaMixed, first + i, 0).invoke() }
        }) { onDramaClick(it, section.config.text, section.config.sectionId ?: section.id) }
    }
}

/** Category feed: a drama opens as content of the selected category. */
class CategoryItemCallback(val kind: Int, val onAction: (Any?) -> Unit, val st: HomeTabState) : (Any?) -> Unit {
    /**
     * Passes each action straight to onAction without mapping it.
     */
    override fun invoke(action: Any?) = onAction(action)
}

/**
 * These rows end at the given count rather than the pager's itemCount and report no impressions.
 * Clicks use the category's name and id in place of a section.
 */
fun CategoryRowContent(controller: Any?, categoryName: String, categoryId: String, loadedCategories: Set<*>, count: Int,
                       pager: LazyPagingItems<Show>, onCategoryAction: (Any?) -> Unit,
                       onDramaClick: (Show, String?, String) -> Unit): @Composable LazyItemScope.(Int) -> Unit = { row ->
    DramaRow(pager, row * 2, count) { onDramaClick(it, categoryName, categoryId) }
}
