/*
 * Layout modifier node that puts size floors on its single child. measure lifts zero minimum
 * constraints, and the four intrinsic queries report at least the same floors. Width always uses
 * minSize and height always uses maxSize. Both are mutable vars, and an unspecified (NaN) value
 * turns off the floor for that axis.
 */
package unnamed


import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.layout.IntrinsicMeasurable as IntMapper
import androidx.compose.ui.layout.IntrinsicMeasureScope as IntrinsicDensity
import androidx.compose.ui.layout.Measurable as LayoutMeasurer
import androidx.compose.ui.layout.MeasureResult as fa6
import androidx.compose.ui.layout.MeasureScope as ObservableFactory
import androidx.compose.ui.node.LayoutModifierNode as bi5
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp as tq2
// Raises a zero minimum width to minSize and a zero minimum height to maxSize,
// whenever those sizes are specified; the maximum constraints pass through unchanged.
internal class SizeConstraintModifier(
    var minSize: tq2 = tq2.Unspecified,
    var maxSize: tq2 = tq2.Unspecified
) : ModifierNode(), bi5 {

    override fun ObservableFactory.measure(
        measurable: LayoutMeasurer,
        constraints: Constraints
    ): fa6 {
        // Example: minSize 48.dp at density 2 gives 96 px; with minWidth 0 and maxWidth 80 the
        // minimum becomes 80, so min never exceeds max and Constraints stays valid; a negative
        // size becomes 0.
        val minWidth =
            if (!minSize.value.isNaN() && constraints.minWidth == 0) minSize.roundToPx().coerceAtLeast(0).coerceAtMost(constraints.maxWidth) else constraints.minWidth
        val maxWidth = constraints.maxWidth
        // Same rule for height, fed by maxSize; a nonzero incoming minHeight is kept as is.
        val minHeight =
            if (!maxSize.value.isNaN() && constraints.minHeight == 0) maxSize.roundToPx().coerceAtLeast(0).coerceAtMost(constraints.maxHeight) else constraints.minHeight
        val maxHeight = constraints.maxHeight
        val placeable = measurable.measure(Constraints(minWidth, maxWidth, minHeight, maxHeight))
        // Reports the child's own measured size and places it at the origin, mirrored in
        // right-to-left layouts by placeRelative.
        return layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }

    override fun IntrinsicDensity.minIntrinsicWidth(
        listRowManager: IntMapper,
        height: Int
    ): Int {
        val minIntrinsicWidth = listRowManager.minIntrinsicWidth(height)
        // An unspecified minSize counts as 0, so the child's intrinsic width is returned
        // unchanged; unlike measure, this floor is not capped by any maximum.
        val minSize = if (!minSize.value.isNaN()) minSize.roundToPx() else 0
        return if (minIntrinsicWidth < minSize) minSize else minIntrinsicWidth
    }

    override fun IntrinsicDensity.maxIntrinsicWidth(
        listRowManager: IntMapper,
        height: Int
    ): Int {
        val maxIntrinsicWidth = listRowManager.maxIntrinsicWidth(height)
        val minSize = if (!minSize.value.isNaN()) minSize.roundToPx() else 0
        return if (maxIntrinsicWidth < minSize) minSize else maxIntrinsicWidth
    }

    override fun IntrinsicDensity.minIntrinsicHeight(
        listRowManager: IntMapper,
        width: Int
    ): Int {
        val minIntrinsicHeight = listRowManager.minIntrinsicHeight(width)
        // Height intrinsics apply the maxSize floor to match measure's height rule; e.g. a child
        // reporting 30 px with a 40 px floor yields 40.
        val maxSize = if (!maxSize.value.isNaN()) maxSize.roundToPx() else 0
        return if (minIntrinsicHeight < maxSize) maxSize else minIntrinsicHeight
    }

    override fun IntrinsicDensity.maxIntrinsicHeight(
        listRowManager: IntMapper,
        width: Int
    ): Int {
        val maxIntrinsicHeight = listRowManager.maxIntrinsicHeight(width)
        val maxSize = if (!maxSize.value.isNaN()) maxSize.roundToPx() else 0
        return if (maxIntrinsicHeight < maxSize) maxSize else maxIntrinsicHeight
    }
}
