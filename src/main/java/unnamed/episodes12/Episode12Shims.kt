@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed.episodes12

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import story.tv.drama.reels.feature.insideEpisode.domain.model.EpisodeMetadata
import unnamed.EpisodeComponents
import unnamed.sdp

/*
 * Shims: the library calls and the app pieces that
 * unnamed/EpisodeComponents.java uses under made-up names (Java side: Episode12Bridge.java).
 *
 * EpisodePager is the episode-selection sheet of the episode player. Its caller (first-commit
 * ComposeUtils.kt, EpisodeSheets.content) passes the player state's episode metadata list, the
 * selection page size, the page headers and the thumbnail flag (EpisodePlayerScreenState:
 * episodeMetadataList, episodeSelectionPageSize, episodeSelectionPageHeaders, showThumbnailEpisode).
 * No file holds the sheet's content, its two effects or the list chunking, so they are written
 * here from those callers and the composables EpisodeComponents itself holds:
 * - PagerContent: SectionHeader (title, badge, its button) over a row of page headers
 *   (EpisodeListItem) and a pager of episode grids (EpisodeThumbnailCard in thumbnail mode, else
 *   EpisodeTitleBox, visibleCount columns); a tapped cell hands its episode's metadata to
 *   onEpisodeSelected (the caller's pick: EpisodeClickedEffect).
 * - PagerEffect: when the sheet shows or the playing episode changes, the pager turns to the page
 *   that holds the playing episode.
 * - PagerSyncEffect: on a page change the header row scrolls to that page's header and the
 *   selected-header state follows.
 */

/** Text(text, modifier, color, fontWeight, overflow, maxLines, style); 0 maxLines = no limit. */
@Composable
fun episodeText(text: String, modifier: Modifier?, color: Long, fontWeight: FontWeight?, ellipsis: Boolean, maxLines: Int, style: TextStyle) {
    Text(
        text, modifier ?: Modifier, color = Color(color.toULong()), fontWeight = fontWeight,
        overflow = if (ellipsis) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, style = style,
    )
}

/** material3 Icon of a painter or a vector. */
@Composable
fun episodeIcon(image: Any?, contentDescription: String?, modifier: Modifier, tint: Long) {
    if (image is ImageVector) {
        Icon(image, contentDescription, modifier, Color(tint.toULong()))
    } else {
        Icon(image as Painter, contentDescription, modifier, Color(tint.toULong()))
    }
}

/** foundation Image of a painter. */
@Composable
fun episodeImage(painter: Painter, contentDescription: String?, modifier: Modifier) {
    Image(painter, contentDescription, modifier)
}

/** coil AsyncImage(model, contentDescription, modifier). */
@Composable
fun episodeAsyncImage(model: Any?, contentDescription: String?, modifier: Modifier) {
    AsyncImage(model, contentDescription, modifier)
}

/** material3 IconButton(onClick) { content }. */
@Composable
fun episodeIconButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    IconButton(onClick) { content() }
}

@Composable
fun episodeBox(modifier: Modifier) {
    Box(modifier)
}

@Composable
fun episodeSpacer(modifier: Modifier) {
    Spacer(modifier)
}

@Composable
fun typography(): Typography = MaterialTheme.typography

/** The section header's button content: a "view all" arrow (the name says view-all; no file gives the icon). */
val viewAllIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "View all")
}

/** Dp(value), boxed for a state. */
fun dpOf(value: Float): Any = Dp(value)

fun copyStyle(style: TextStyle, fontWeight: FontWeight?, fontFamily: FontFamily?): TextStyle =
    style.copy(fontWeight = fontWeight, fontFamily = fontFamily ?: style.fontFamily)

/** The selection sheet's body (see the top comment). */
@Composable
fun episodePagerContent(
    isCompact: Boolean,
    pagerState: PagerState,
    title: String,
    badge: String,
    onHeaderClick: () -> Unit,
    listState: LazyListState,
    headers: List<*>,
    scope: CoroutineScope,
    selectedHeader: MutableState<Any?>,
    pages: List<*>,
    columns: Int,
    onEpisodeSelected: (Any?) -> Any?,
    selectedEpisodeId: Int,
    showId: String,
) {
    Column(Modifier.fillMaxWidth()) {
        EpisodeComponents.SectionHeader(title, badge, onHeaderClick, currentComposer, 0)
        Spacer(Modifier.height(Dp(sdp(8, 6, currentComposer))))
        LazyRow(state = listState) {
            itemsIndexed(headers) { index, header ->
                EpisodeComponents.EpisodeListItem(
                    header.toString(), index, headers.size, index == selectedHeader.value, false,
                    { scope.launch { pagerState.animateScrollToPage(index) } },
                    currentComposer, 0,
                )
            }
        }
        HorizontalPager(pagerState) { page ->
            val episodes = pages.getOrNull(page) as? List<*> ?: emptyList<Any?>()
            val gap = Dp(sdp(8, 6, currentComposer))
            LazyVerticalGrid(
                GridCells.Fixed(columns),
                horizontalArrangement = Arrangement.spacedBy(gap),
                verticalArrangement = Arrangement.spacedBy(gap),
            ) {
                itemsIndexed(episodes) { index, item ->
                    val metadata = item as EpisodeMetadata
                    Box(
                        Modifier.aspectRatio(if (isCompact) 0.75f else 1f)
                            .clickable { onEpisodeSelected(metadata) },
                    ) {
                        if (isCompact) {
                            EpisodeComponents.EpisodeThumbnailCard(metadata, selectedEpisodeId, currentComposer, 0)
                        } else {
                            EpisodeComponents.EpisodeTitleBox(metadata, selectedEpisodeId, showId, currentComposer, 0)
                        }
                    }
                }
            }
        }
    }
}

/** Turns the pager to the page that holds the playing episode (by id) when the sheet shows or the episode changes. */
class PagerEffect(
    private val sheetState: androidx.compose.material3.SheetState,
    private val episodes: List<*>,
    private val pageSize: Int,
    private val pagerState: PagerState,
    private val selectedEpisodeId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (!sheetState.isVisible || pageSize <= 0) return
        val index = episodes.indexOfFirst { (it as? EpisodeMetadata)?.episodeId == selectedEpisodeId }
        if (index >= 0 && index / pageSize < pagerState.pageCount) {
            pagerState.scrollToPage(index / pageSize)
        }
    }
}

/** On a page change: the header row scrolls to the page's header, which becomes the selected one. */
class PagerSyncEffect(
    private val pagerState: PagerState,
    private val headers: List<*>,
    private val listState: LazyListState,
    private val selectedHeader: Episode12Bridge.MutableStateRef,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val page = pagerState.currentPage
        (selectedHeader.state as MutableState<Any?>).value = page
        if (page in headers.indices) {
            listState.animateScrollToItem(page)
        }
    }
}
