/*
 * Renders one home-screen section: an optional gradient image behind a column holding an optional
 * title with an action, then the section body. The body shows a red error text, a horizontal row
 * of cards, a gray empty text, or a single skeleton card while loading or before content exists.
 * Items are grouped in consecutive pairs, and GenericSectionItem turns each pair into one
 * BoardCard, forwarding clicks and events to the caller's callbacks. A remembered set shared by
 * all cards collects the pair indices reported visible; it is a plain set, so adding to it causes
 * no recomposition.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.storymax.reels.shorts.R
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection

/**
 * Generic section content: optional background gradient, header and a row of paired cards
 */
@Composable
fun GenericSectionContent(
    section: HomeSection.GenericV3,
    content: FeaturedContent?,
    isLoading: Boolean,
    onContentClick: (Any) -> Unit,
    modifier: Modifier = Modifier,
    onItemEvent: (Any, Any) -> Unit
) {
    // Recomputed only when the config text changes; a null title hides both the header and the
    // spacer below it.
    val sectionTitle = remember(section.config.text) { section.config.text }
    // Positions of the cards that have already been reported as visible
    val seenItems = remember { mutableSetOf<Int>() }
    // A null flag counts as false.
    val showBgGradient = section.config.showBgGradient == true

    // Box stacks the column over the gradient image, so the image sits behind the title and cards.
    Box(modifier = modifier.fillMaxWidth()) {
        if (showBgGradient) {
            Image(
                painter = painterResource(R.drawable.bg_section_gradient),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(250.scaledDp()),
                contentScale = ContentScale.FillBounds
            )
        }

        // Extra top space is given only when the gradient is drawn.
        val topPadding = if (showBgGradient) 16.scaledDp() else 8.scaledDp()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.scaledDp(),
                    top = topPadding,
                    bottom = 8.scaledDp()
                )
        ) {
            // Clicking the title's action passes the whole section, not an item, to
            // onContentClick.
            sectionTitle?.let { title ->
                SectionTitle(
                    title,
                    section.config.actionText,
                    { onContentClick(section) }
                )
                // Padding on an empty Spacer yields a vertical gap of 20 scaled dp.
                Spacer(modifier = Modifier.padding(top = 20.scaledDp()))
            }

            // Content
            if (!isLoading && content != null) {
                // Errors are checked before emptiness, so the error text shows even when items are
                // present.
                if (content.isError) {
                    // Error state
                    Text(
                        text = "Failed to load content",
                        modifier = Modifier.padding(horizontal = 16.scaledDp()),
                        color = Color.Red
                    )
                } else if (content.items.isNotEmpty()) {
                    // Consecutive items share one column: (0, 1), (2, 3), ...
                    val contentPairs = remember(content.items) {
                        // For items a, b, c, d, e: the evens are a, c, e and the odds are b, d,
                        // giving (a, b), (c, d), (e, null).
                        buildList {
                            // Items at even array indices
                            val evenItems = content.items.filterIndexed { index, _ -> index % 2 == 0 }
                            // Items at odd array indices
                            val oddItems = content.items.filterIndexed { index, _ -> index % 2 == 1 }

                            // There are never fewer even-indexed items than odd ones, so looping
                            // over the evens covers every item; only a final lone item gets a null
                            // partner.
                            for (i in evenItems.indices) {
                                add(Pair(
                                    evenItems[i],
                                    oddItems.getOrNull(i)
                                ))
                            }
                        }
                    }
                    // Remembered so the scroll position survives recomposition.
                    val listState = rememberLazyListState()

                    LazyRow(
                        modifier = Modifier,
                        state = listState,
                        horizontalArrangement = Arrangement.spacedBy(22.scaledDp()),
                        contentPadding = PaddingValues(end = 16.scaledDp())
                    ) {
                        // index is the pair's position, so one visibility entry stands for two
                        // items.
                        itemsIndexed(contentPairs) { index, pair ->
                            GenericSectionItem(
                                BoardCardItem(pair.first, pair.second),
                                index,
                                sectionTitle,
                                section,
                                seenItems,
                                onContentClick,
                                onItemEvent
                            )
                        }
                    }
                } else {
                    // Reached when loading has finished without an error but there are no items.
                    Text(
                        text = "No content available",
                        modifier = Modifier.padding(horizontal = 16.scaledDp()),
                        color = Color.Gray
                    )
                }
            } else {
                // Skeleton while loading or before content arrives
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(22.scaledDp()),
                    contentPadding = PaddingValues(end = 16.scaledDp())
                ) {
                    // Shows one placeholder card, whatever the item count will be.
                    item { BoardSkeleton() }
                }
            }
        }
    }
}

/**
 * Wraps a pair in one board card; when the card reports itself visible, this pair index is added
 * to the shared seenItems set.
 */
@Composable
fun GenericSectionItem(
    item: BoardCardItem,
    index: Int,
    title: String?,
    section: HomeSection.GenericV3,
    seenItems: MutableSet<Int>,
    onContentClick: (Any) -> Unit,
    onItemEvent: (Any, Any) -> Unit
) {
    // Plain forwarding lambdas: whatever value the card passes goes unchanged to the section
    // callbacks.
    val onCardClick: (Any) -> Unit = { clicked -> onContentClick(clicked) }
    val onCardEvent: (Any, Any) -> Unit = { first, second -> onItemEvent(first, second) }
    // Adding an index that is already present leaves the set unchanged, so repeated reports have
    // no further effect.
    val onCardVisible: () -> Unit = { seenItems.add(index) }

    BoardCard(
        item,
        onCardVisible,
        onCardClick,
        onCardEvent,
        true
    )
}
