/*
 * Draws one home-screen section as a full-width box: an optional gradient image sits behind a
 * padded column that holds an optional title row and then one of four bodies, chosen from the load
 * state. Loading or missing data shows four skeleton tiles. Loaded data shows a red error line, a
 * horizontal image row of the items, or a gray empty message. Every grid item receives the same
 * remembered shownItems set along with onItem.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection

object HomeSectionRenderer {

    @Composable
    fun renderSection(
        section: HomeSection,
        sectionData: SectionData?,
        isLoading: Boolean,
        viewModel: Function1<Any, Unit>,
        modifier: Modifier,
        onItem: Function2<Any, Int, Unit>
    ) {
        // Keyed on the config text, so the cached title is recomputed only when that text changes;
        // a null text hides the title row.
        val title = remember(section.config.text) { section.config.text }
        // Has no key, so the same insertion-ordered set outlives recompositions and is shared by
        // every item of this section while this call stays in the composition, even if section
        // changes.
        val shownItems = remember { LinkedHashSet<Any>() }
        Box(modifier = Modifier.fillMaxWidth()) {
            // The config flag is a nullable Boolean; comparing with true treats null as off.
            val showBgGradient = section.config.showBgGradient == true
            // Box stacks its children in order, so the 250 dp gradient drawn first lies underneath
            // the column that follows.
            if (showBgGradient) {
                Image(
                    painter = drawablePainter(HomeResources.Drawables.sectionGradient),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(scaledDp(250)),
                    contentScale = ContentScale.FillBounds
                )
            }
            // Top padding is larger when the gradient background is shown
            Column(
                modifier = Modifier.fillMaxWidth().padding(
                    top = if (showBgGradient) scaledDp(16) else scaledDp(8),
                    start = scaledDp(16),
                    bottom = scaledDp(8),
                    end = scaledDp(16)
                )
            ) {
                if (title != null) {
                    // The action callback wraps the section and the non-null title into a Pair
                    // before calling viewModel.
                    SectionTitle(
                        text = title,
                        actionText = section.config.actionText,
                        onActionClick = { viewModel(section to title) }
                    )
                    Spacer(modifier = Modifier.padding(top = scaledDp(20)))
                }
                // Error is checked before items, so a failed section shows the error line even if
                // it still carries items.
                if (!isLoading && sectionData != null) {
                    val items = sectionData.items
                    if (sectionData.isError) {
                        Text(
                            text = "Failed to load content",
                            modifier = Modifier.padding(
                                horizontal = scaledDp(16)
                            ),
                            color = Color.Red
                        )
                    } else if (items.isNotEmpty()) {
                        // Items use their index as key and a 150 dp width, narrower than the 190
                        // dp skeleton tiles.
                        HorizontalImagesViewSection(
                            count = items.size,
                            visibleCount = 3,
                            contentPadding = PaddingValues(scaledDp(0)),
                            imageCornerRadiusDp = scaledDp(8),
                            itemSpacingDp = scaledDp(12),
                            imageWidthDp = scaledDp(150),
                            key = { it },
                            isScrollable = true
                        ) { index ->
                            SectionGridItem(section, sectionData, viewModel, title, onItem, shownItems, index)
                        }
                    } else {
                        // Reached only for loaded, non-error data with an empty item list.
                        Text(
                            text = "No content available",
                            modifier = Modifier.padding(
                                horizontal = scaledDp(16)
                            ),
                            color = Color.Gray
                        )
                    }
                } else {
                    // Skeleton placeholders while loading or before any data is present
                    HorizontalImagesViewSection(
                        count = 4,
                        visibleCount = 3,
                        contentPadding = PaddingValues(scaledDp(0)),
                        imageCornerRadiusDp = scaledDp(8),
                        itemSpacingDp = scaledDp(12),
                        imageWidthDp = scaledDp(190),
                        key = { it },
                        isScrollable = true
                    ) { _ ->
                        SkeletonImageItem()
                    }
                }
            }
        }
    }
}
