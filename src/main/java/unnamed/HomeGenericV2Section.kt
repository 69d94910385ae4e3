/*
 * Renders one generic home section as an optional gradient background, an optional title row and a
 * horizontal list whose body depends on the load state in sectionData. The title row and the list
 * items both send taps to onItemClick, while list items also get onActionClick and a remembered
 * set that lasts as long as this composable stays in composition. Which body appears depends on
 * isEnabled and sectionData together: an error message, the item row, an empty-state message or
 * loading placeholders. The item and placeholder rows are built by genericV2Items and
 * genericV2Placeholders, each wrapped in a remembered lambda.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection

@Composable
fun renderGenericV2Section(
    section: HomeSection.GenericV2,
    sectionData: SectionData?,
    isEnabled: Boolean,
    onItemClick: (Any) -> Long,
    modifier: Modifier = Modifier,
    onActionClick: (HomeSection.GenericV2, Any) -> Long
) {
    // The title is read again only when config.text changes; a null text hides the whole title
    // block below.
    val ctaText = remember(section.config.text) { section.config.text }
    // Items already reported through onActionClick, kept across recompositions
    var uniqueSet = remember { mutableSetOf<Any>() }
    Box(modifier = modifier.fillMaxWidth()) {
        // A null showBgGradient counts as false, which means no gradient image and the smaller top
        // padding.
        val showBgGradient = section.config.showBgGradient ?: false
        if (showBgGradient) {
            Image(
                painter = painterResource(Res.drawable.bg_section_gradient),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(250.dp),
                contentScale = ContentScale.FillBounds
            )
        }
        // The 250dp gradient is drawn first in the Box and the column is drawn over it, so the
        // title starts 16dp down with the gradient and 8dp down without it.
        val contentPadding = if (showBgGradient) 16.dp else 8.dp
        Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = contentPadding, bottom = 8.dp)) {
            if (ctaText != null) {
                val actionText = section.config.actionText
                // Remembering the lambda keeps the same instance across recompositions until a key
                // changes, so SectionTitle is not handed a new callback each time. A title tap
                // sends the Pair (section, ctaText) to onItemClick and drops the returned Long.
                val handlePostClick: () -> Unit = remember(onItemClick, section, ctaText) {
                    { onItemClick(section to ctaText) }
                }
                SectionTitle(ctaText, actionText, handlePostClick)
                Spacer(modifier = Modifier.padding(top = 20.dp))
            }
            // Real content renders only when isEnabled is false and data exists; an enabled
            // section or a null sectionData falls through to the placeholder row. Within the data
            // case, isError wins over any items, and an empty non-error list shows the grey
            // message.
            if (!isEnabled && sectionData != null) {
                if (sectionData.isError) {
                    Text(
                        text = "Failed to load content",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = Color.Red
                    )
                } else if (sectionData.items.isNotEmpty()) {
                    var shouldReveal by remember { mutableStateOf(false) }
                    val listState = rememberLazyListState()
                    // Tracks whether the row is currently being touched
                    val listModifier = Modifier.pointerInput(Unit) {
                        awaitEachGesture {
                            // Because requireUnconsumed is false, a press starts the gesture even
                            // when an item in the row has already consumed the down event. The
                            // flag is cleared on release and on cancellation alike.
                            awaitFirstDown(requireUnconsumed = false)
                            shouldReveal = true
                            waitForUpOrCancellation()
                            shouldReveal = false
                        }
                    }
                    // The lambda is keyed on every input of genericV2Items, so the item content is
                    // rebuilt only when one of them changes. uniqueSet is the same remembered
                    // instance on every pass and never causes a rebuild by itself.
                    val rowContent: LazyListScope.() -> Unit =
                        remember(sectionData, onItemClick, ctaText, section, onActionClick, uniqueSet) {
                            {
                                genericV2Items(sectionData, onItemClick, ctaText, section, onActionClick, uniqueSet)
                            }
                        }
                    LazyRow(
                        modifier = listModifier,
                        state = listState,
                        contentPadding = PaddingValues(end = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(22.dp),
                        content = rowContent
                    )
                } else {
                    Text(
                        text = "No content available",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = Color.LightGray
                    )
                }
            } else {
                // Loading placeholders
                val placeholderContent: LazyListScope.() -> Unit = remember {
                    { genericV2Placeholders() }
                }
                // The placeholder lambda is remembered without keys, so it is created only once.
                // This row uses the same end padding and 22dp spacing as the item row but keeps
                // its own default scroll state.
                LazyRow(
                    contentPadding = PaddingValues(end = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(22.dp),
                    content = placeholderContent
                )
            }
        }
    }
}
