/*
 * Renders a pill-shaped language picker with a DropdownMenu anchored to the same Box. Open state
 * lives with the caller: onClick must toggle isExpanded, since tapping the pill, dismissing the
 * menu and picking an item all call it. Picking calls onSelect first and onClick second, so the
 * new choice is reported before the menu closes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.DpOffset

@Composable
fun LanguageDropdown(
    modifier: Modifier,
    selected: LanguageItem,
    list: List<LanguageItem>,
    isExpanded: Boolean,
    onClick: () -> Unit,
    onSelect: (LanguageItem) -> Unit
) {
    Box(modifier = modifier) {
        // Modifier order matters: clip before background and clickable keeps fill and ripple
        // inside the rounded shape, and padding after clickable makes the padded area part of the
        // touch target.
        Row(
            modifier = Modifier
                .border(scaledDp(1), AppColors.Border, RoundedCornerShape(50))
                .clip(RoundedCornerShape(50))
                .background(AppColors.Surface)
                .clickable(onClick = onClick)
                .padding(horizontal = scaledDp(24), vertical = scaledDp(8)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // " Shows" is appended to the selected title, e.g. "English" reads "English Shows".
            Text(
                text = selected.title + " Shows",
                color = AppColors.OnSurface,
                style = MaterialTheme.typography.bodyLarge
            )
            HorizontalGap.Small()
            // Arrow flips with isExpanded to show whether the menu is open.
            Icon(
                imageVector = if (isExpanded) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown,
                contentDescription = "Change Language",
                modifier = Modifier.size(scaledDp(20)),
                tint = AppColors.OnSurface
            )
        }
        // The menu opens 4 scaled dp below the pill and is capped at 300 scaled dp tall for long
        // lists.
        DropdownMenu(
            expanded = isExpanded,
            onDismissRequest = { onClick() },
            modifier = Modifier
                .border(scaledDp(1), AppColors.Border, RoundedCornerShape(scaledDp(8)))
                .background(AppColors.Surface)
                .heightIn(max = scaledDp(300)),
            offset = DpOffset(scaledDp(0), scaledDp(4)),
            shape = RoundedCornerShape(scaledDp(8))
        ) {
            // One item per entry in list order; the selected entry is neither marked nor left out.
            list.forEach { item ->
                DropdownMenuItem(
                    text = { Text(text = item.title) },
                    onClick = {
                        onSelect(item)
                        onClick()
                    }
                )
            }
        }
    }
}
