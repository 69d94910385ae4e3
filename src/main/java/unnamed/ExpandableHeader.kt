/*
 * Draws a tappable question header whose open state is owned by the caller: a tap anywhere in the
 * column calls onClick, and the caller passes the new isExpanded back in. The top row shows an
 * optional "Q<n>." label, a title filling the remaining width and an up or down arrow; below it
 * the subtitle slides open or closed.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ExpandableHeader(
    title: String,
    subtitle: String,
    count: Int?,
    isExpanded: Boolean,
    onClick: () -> Unit
) {
    // Width reserved for the question number so the subtitle lines up with the title
    val numberWidth = scaledDp(40)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable { onClick() }
            .padding(vertical = scaledDp(12))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With count 3 the label reads "Q3." in a fixed-width box; a null count omits the box
            // entirely.
            count?.let {
                Box(modifier = Modifier.width(numberWidth)) {
                    Text(
                        text = "Q$it.",
                        style = MaterialTheme.typography.titleMedium.copy(color = AppColors.TextPrimary)
                    )
                }
            }
            // weight(1f) gives the title all the width left between label and arrow, so long
            // titles wrap instead of pushing the arrow off.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium.copy(color = AppColors.TextPrimary)
            )
            // Up arrow with "Collapse" when open, down arrow with "Expand" when closed.
            if (isExpanded) {
                Icon(
                    Icons.Filled.KeyboardArrowUp,
                    if (isExpanded) "Collapse" else "Expand",
                    tint = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f)
                )
            } else {
                Icon(
                    Icons.Filled.KeyboardArrowDown,
                    if (isExpanded) "Collapse" else "Expand",
                    tint = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f)
                )
            }
        }
        VerticalGap.Small()
        // Both transitions run for 300 ms, so opening and closing match.
        AnimatedVisibility(
            visible = isExpanded,
            enter = expandVertically(tween(300)),
            exit = shrinkVertically(tween(300))
        ) {
            // Indented by numberWidth only when a label exists, so the subtitle starts under the
            // title text.
            Text(
                text = subtitle,
                modifier = Modifier.padding(start = if (count != null) numberWidth else 0.dp)
            )
        }
    }
}
