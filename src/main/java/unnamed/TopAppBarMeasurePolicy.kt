/*
 * Measures a top app bar from three children found by layout id (navigationIcon, actionIcons and
 * title) and hands the results to TopAppBarPlacement for positioning. The icons are measured first
 * so that the title gets only the width they leave. The bar's height is the larger of the expanded
 * height and the title height, shifted by a scroll offset that is read on every measure.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement.Vertical as TitleVerticalArrangement
import androidx.compose.foundation.layout.Arrangement.Horizontal as TitleHorizontalArrangement
import androidx.compose.ui.layout.IntrinsicMeasureScope as IntrinsicScope
import androidx.compose.ui.layout.IntrinsicMeasurable as IntrinsicItem
import androidx.compose.ui.layout.Measurable as LayoutMeasurable
import androidx.compose.ui.layout.MeasureResult as MeasureOutcome
import unnamed.CaLayoutMeasurePolicy as LayoutMeasurePolicy
import unnamed.CaMeasureContext as MeasureContext
import unnamed.CaConstraintsOps as ConstraintsOps
import unnamed.CaLayoutIds as LayoutIdLookup
import unnamed.CaBaselines as BaselineLines
import unnamed.CaRounding as Rounding
import unnamed.CaScrolledOffset as ScrollOffsetProvider
import unnamed.caRoundToPx as roundToPx

/**
 * Lays out the navigation icon, the title and the action icons of a top app bar.
 */
class TopAppBarMeasurePolicy(
    val scrolledOffset: ScrollOffsetProvider,
    val titleVerticalArrangement: TitleVerticalArrangement,
    val titleHorizontalArrangement: TitleHorizontalArrangement,
    val titleBottomPadding: Int,
    val expandedHeight: Float,
) : LayoutMeasurePolicy {

    override fun minIntrinsicWidth(scope: IntrinsicScope, measurables: List<IntrinsicItem>, height: Int): Int =
        measurables.sumOf { it.minIntrinsicWidth(height) }

    override fun measure(scope: MeasureContext, measurables: List<LayoutMeasurable>, constraints: Long): MeasureOutcome {
        // first throws NoSuchElementException when no child carries this layout id, so all three
        // ids must be present.
        val navigationIconPlaceable = measurables
            .first { LayoutIdLookup.layoutId(it) == "navigationIcon" }
            .measure(ConstraintsOps.copy(0, constraints, 0, 0, 0, 14))
        val actionIconsPlaceable = measurables
            .first { LayoutIdLookup.layoutId(it) == "actionIcons" }
            .measure(ConstraintsOps.copy(0, constraints, 0, 0, 0, 14))

        // Unbounded width stays unbounded. Otherwise the title gets what the icons leave, for
        // example 360 - 48 - 96 = 216, floored at 0.
        val maxTitleWidth = if (ConstraintsOps.maxWidth(constraints) == Int.MAX_VALUE) {
            ConstraintsOps.maxWidth(constraints)
        } else {
            (ConstraintsOps.maxWidth(constraints) - navigationIconPlaceable.width - actionIconsPlaceable.width)
                .coerceAtLeast(0)
        }

        val titlePlaceable = measurables
            .first { LayoutIdLookup.layoutId(it) == "title" }
            .measure(ConstraintsOps.copy(0, constraints, maxTitleWidth, 0, 0, 12))
        val lastBaseline = BaselineLines.lastBaseline
        // Int.MIN_VALUE marks a title with no last baseline, which then falls back to 0.
        val titleBaseline = if (titlePlaceable.get(lastBaseline) != Int.MIN_VALUE) titlePlaceable.get(lastBaseline) else 0

        val offset = scrolledOffset.invoke()
        val scrolledOffsetPx = if (offset.isNaN()) 0 else Rounding.roundToInt(offset)
        val maxLayoutHeight = maxOf(scope.roundToPx(expandedHeight), titlePlaceable.height)

        // With bounded height the scroll offset is added to the full height. A bar that rounds to
        // 64 px and is scrolled by -20 becomes 44, while -80 gives -16 and leaves the height at 0.
        var layoutHeight = 0
        if (ConstraintsOps.maxHeight(constraints) == Int.MAX_VALUE) {
            layoutHeight = maxLayoutHeight
        } else {
            val scrolledHeight = scrolledOffsetPx + maxLayoutHeight
            if (scrolledHeight >= 0) {
                layoutHeight = scrolledHeight
            }
        }

        return MeasureContext.layout(
            scope,
            ConstraintsOps.maxWidth(constraints),
            layoutHeight,
            TopAppBarPlacement(
                navigationIconPlaceable,
                layoutHeight,
                titlePlaceable,
                actionIconsPlaceable,
                constraints,
                scope,
                this,
                titleBaseline,
                maxLayoutHeight,
            ),
        )
    }

    override fun maxIntrinsicWidth(scope: IntrinsicScope, measurables: List<IntrinsicItem>, height: Int): Int =
        measurables.sumOf { it.maxIntrinsicWidth(height) }

    /**
     * Intrinsic heights never go below the rounded expanded height, while the intrinsic widths
     * above simply add up the children.
     */
    override fun minIntrinsicHeight(scope: IntrinsicScope, measurables: List<IntrinsicItem>, width: Int): Int =
        maxOf(scope.roundToPx(expandedHeight), measurables.maxOfOrNull { it.minIntrinsicHeight(width) } ?: 0)

    override fun maxIntrinsicHeight(scope: IntrinsicScope, measurables: List<IntrinsicItem>, width: Int): Int =
        maxOf(scope.roundToPx(expandedHeight), measurables.maxOfOrNull { it.maxIntrinsicHeight(width) } ?: 0)
}
