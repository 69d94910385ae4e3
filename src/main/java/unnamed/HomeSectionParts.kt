/*
 * Small composables the home sections are built from: a title row with an optional action, a
 * horizontally scrolling row of fixed-width rounded cells, show posters and grey skeletons in the
 * same 2:3 shape, a two-poster board column, and LazyListScope extensions for GenericV2 rows.
 * Visibility is reported through LaunchedEffect. A grid item adds its index to a caller-owned set,
 * a board calls onVisible, and each GenericV2 item runs its impression action keyed on the show
 * id. Each of these fires again when its key changes or the item re-enters composition. Click
 * handlers receive the clicked show together with its index, its board item or its section.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage
import com.storymax.reels.shorts.R
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection

/** The home sections' background art. */
object HomeResources {
    object Drawables {
        /**
         * Resource id of the gradient drawn behind sections, read through a getter on each access.
         */
        val sectionGradient: Int get() = R.drawable.bg_section_gradient
    }
}

/**
 * Extension on Res.drawable that yields the same R id as HomeResources.Drawables.sectionGradient.
 */
val Res.drawable.bg_section_gradient: Int get() = R.drawable.bg_section_gradient

/**
 * painterResource is composable, so this can only be called during composition.
 */
@Composable
fun drawablePainter(id: Int): Painter = painterResource(id)

/** A section heading; the optional action text (e.g. "See All") calls onActionClick. */
@Composable
fun SectionTitle(text: String, actionText: String?, onActionClick: () -> Unit) {
    // The title takes weight 1f, so it fills whatever width the action text leaves, and the action
    // keeps its natural width at the end of the row.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f), color = Color.White, fontWeight = FontWeight.Bold)
        // With a null actionText no action is drawn, so onActionClick can never be called.
        if (actionText != null) Text(actionText, Modifier.clickable(onClick = onActionClick), color = Color.LightGray)
    }
}

/** A horizontal row of count fixed-width, rounded image cells drawn by content. */
@Composable
fun HorizontalImagesViewSection(
    count: Int, visibleCount: Int, contentPadding: PaddingValues, imageCornerRadiusDp: Dp, itemSpacingDp: Dp,
    imageWidthDp: Dp, key: (Int) -> Any, isScrollable: Boolean, content: @Composable (Int) -> Unit
) {
    // Spacing goes only between cells, not before the first or after the last. With isScrollable
    // false, the row stays put under a user's drag.
    LazyRow(contentPadding = contentPadding, horizontalArrangement = Arrangement.spacedBy(itemSpacingDp), userScrollEnabled = isScrollable) {
        // key maps each index to a stable key, so a cell's state follows its item when the list
        // changes. Keys must be unique within the row, or LazyRow throws.
        items(count, key = key) { index ->
            Box(Modifier.width(imageWidthDp).clip(RoundedCornerShape(imageCornerRadiusDp))) { content(index) }
        }
    }
}

/** A show's poster; a click calls onClick. */
@Composable
fun ShowPoster(show: Show, modifier: Modifier, onClick: () -> Unit) {
    // Crop scales the image to fill the 2:3 frame and trims the overflow, so images of any shape
    // line up as posters.
    AsyncImage(show.imageUrl, show.title, modifier.aspectRatio(2f / 3f).clickable(onClick = onClick), contentScale = ContentScale.Crop)
}

/** A grey placeholder cell in a poster's shape. */
@Composable
fun SkeletonImageItem() {
    // Same 2:3 ratio as ShowPoster, so a skeleton takes exactly the space its loaded poster will.
    Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f).background(Color.DarkGray))
}

/** One item of a home section row: marks its index shown once, and a click hands (show, index) to onItem. */
@Composable
fun SectionGridItem(
    section: HomeSection, sectionData: SectionData, viewModel: (Any) -> Unit, title: String?,
    onItem: (Any, Int) -> Unit, shownItems: MutableSet<Any>, index: Int
) {
    // index must lie within sectionData.items, otherwise the lookup throws.
    val show = sectionData.items[index]
    // Keyed on index, so the index is added when the item enters composition or moves. The set
    // ignores duplicates, so coming back on screen adds nothing new.
    LaunchedEffect(index) { shownItems.add(index) }
    // A click passes the show and its position in the row.
    ShowPoster(show, Modifier.fillMaxWidth()) { onItem(show, index) }
}

/** Two shows stacked in one column of a generic section row. */
data class BoardCardItem(val first: Show, val second: Show?)

/**
 * onVisible runs when the card enters composition and again whenever item changes. BoardCardItem
 * is a data class, so an equal item with the same shows does not restart it.
 */
@Composable
fun BoardCard(item: BoardCardItem, onVisible: () -> Unit, onClick: (Any) -> Unit, onEvent: (Any, Any) -> Unit, rounded: Boolean) {
    LaunchedEffect(item) { onVisible() }
    /**
     * rounded false gives square corners with radius 0.
     */
    val shape = RoundedCornerShape(if (rounded) 8.scaledDp() else 0.scaledDp())
    Column(Modifier.width(150.scaledDp()), verticalArrangement = Arrangement.spacedBy(12.scaledDp())) {
        // Both posters report through onEvent with the clicked show and the whole board item.
        ShowPoster(item.first, Modifier.fillMaxWidth().clip(shape)) { onEvent(item.first, item) }
        // A board whose second show is null draws one poster and leaves the lower slot empty.
        item.second?.let { ShowPoster(it, Modifier.fillMaxWidth().clip(shape)) { onEvent(it, item) } }
    }
}

@Composable
fun BoardSkeleton() {
    // Uses the same 150-wide column and 12 spacing as BoardCard, so loading and loaded boards line
    // up.
    Column(Modifier.width(150.scaledDp()), verticalArrangement = Arrangement.spacedBy(12.scaledDp())) {
        SkeletonImageItem()
        SkeletonImageItem()
    }
}

/**
 * The GenericV2 row items: one poster each; a click hands (section, show) to onActionClick. Each item's first
 * showing reports its impression once per id in shown (HomeSectionTrackingAction2).
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.genericV2Items(
    sectionData: SectionData, onItemClick: (Any) -> Long, ctaText: String?, section: HomeSection.GenericV2,
    onActionClick: (HomeSection.GenericV2, Any) -> Long, shown: MutableSet<Any>
) {
    // Items are keyed by show id, so two shows with the same id in one section make the list
    // throw. The key also keeps each item's LaunchedEffect bound to its show when the list shifts.
    itemsIndexed(sectionData.items, key = { _, it -> it.id }) { index, show ->
        LaunchedEffect(show.id) { HomeSectionTrackingAction2(shown as MutableSet<String>, show, section, index).invoke() }
        // A click reports the section and the show; the Long the callback returns is ignored.
        ShowPoster(show, Modifier.width(150.scaledDp()).clip(RoundedCornerShape(8.scaledDp()))) { onActionClick(section, show) }
    }
}

fun LazyListScope.genericV2Placeholders() {
    // Four placeholders stand in for a GenericV2 row while its content loads, keyed by position
    // only.
    items(4) { Box(Modifier.width(150.scaledDp())) { SkeletonImageItem() } }
}
