/*
 * Draws one tab of a plan picker inside a lazy list. The renderer holds the whole plan list, the
 * selection callback and the current selection, and each call draws the item at the given index.
 * The title's width is measured after layout and sizes the underline, so the selected tab gets a
 * larger highlighted title and a visible underline.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

class PlanItemRenderer(
    val plans: List<PlanTab>,
    val onPlanSelected: (PlanTab) -> Unit,
    val selectedPlanId: PlanTab?
){
    /**
     * index must lie within plans, or the lookup below throws.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ){
        val plan= plans[index]
        // Starts at 0.dp, so the underline has no width on the first frame until
        // onGloballyPositioned reports the title's size and triggers recomposition.
        var textWidth by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current
        Column(
            modifier = Modifier
                .clickable { onPlanSelected(plan) },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Compares ids, so a null selection matches no item and every tab takes the unselected
            // style.
            val isSelected = selectedPlanId?.id == plan.id

            val textStyle =
                when {
                    isSelected -> MaterialTheme.typography.titleLarge
                    else -> MaterialTheme.typography.titleMedium
                }
            val textColor =
                when {
                    isSelected -> AppPalette.selected
                    else -> AppColors.secondaryText
                }
            // The measured pixel width is converted with the current density; e.g. 300 px at
            // density 2 gives 150.dp and an underline of 112.5.dp.
            Text(
                plan.title,
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    textWidth = with(density) { coordinates.size.width.toDp() }
                },
                color = textColor,
                style = textStyle
            )

            Spacing.tight()
            // Underline spanning 75% of the measured title width, shown only for the selected item
            Box(
                modifier = Modifier
                    .width(textWidth * 0.75f)
                    .height(scaledDp(3))
                    .alpha(if (isSelected) 1f else 0f)
                    .background(AppColors.accent(), AppShapes.indicator)
            )
        }
    }
}
