package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

// GridRowContent's names.

/** Arrangement.spacedBy(space.dp) for Java (spacedBy-0680j_4). */
fun spacedByDp(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
