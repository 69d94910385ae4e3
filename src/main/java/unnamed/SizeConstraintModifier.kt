package unnamed


import androidx.compose.ui.Modifier.Node as ModifierNode
// Raises a zero minimum width to minSize and a zero minimum height to maxSize,
// whenever those sizes are specified; the maximum constraints pass through unchanged.
internal class SizeConstraintModifier(
    var minSize: tq2 = tq2.c,
    var maxSize: tq2 = tq2.c
) : ModifierNode(), bi5 {

    override fun ObservableFactory.a(
        measurable: LayoutMeasurer,
        constraints: Long
    ): fa6 {
        // Only a zero minimum is raised, and NaN means unspecified. For example, minSize 48px with
        // a max width of 30 gives 30, and a negative px value becomes 0.
        val minWidth =
            if (!minSize.value.isNaN() && PackedConstraints.minWidth(constraints) == 0) minSize.roundToPx().coerceAtLeast(0).coerceAtMost(PackedConstraints.maxWidth(constraints)) else PackedConstraints.minWidth(constraints)
        val maxWidth = PackedConstraints.maxWidth(constraints)
        val minHeight =
            if (!maxSize.value.isNaN() && PackedConstraints.minHeight(constraints) == 0) maxSize.roundToPx().coerceAtLeast(0).coerceAtMost(PackedConstraints.maxHeight(constraints)) else PackedConstraints.minHeight(constraints)
        val maxHeight = PackedConstraints.maxHeight(constraints)
        // The coercions above keep each minimum within 0..max, so these constraints stay valid.
        val placeable = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight))
        return createMapped(placeable.width, placeable.height, IndexedLambda(placeable, 13))
    }

    override fun IntrinsicDensity.E0(
        listRowManager: IntMapper,
        height: Int
    ): Int {
        val minIntrinsicWidth = listRowManager.offsetOf(height)
        // Intrinsic widths are floored at minSize but, unlike measure, are not clamped to any
        // maximum. NaN floors at 0.
        val minSize = if (!minSize.value.isNaN()) minSize.roundToPx() else 0
        return if (minIntrinsicWidth < minSize) minSize else minIntrinsicWidth
    }

    override fun IntrinsicDensity.z0(
        listRowManager: IntMapper,
        height: Int
    ): Int {
        val maxIntrinsicWidth = listRowManager.toVariantIndex(height)
        val minSize = if (!minSize.value.isNaN()) minSize.roundToPx() else 0
        return if (maxIntrinsicWidth < minSize) minSize else maxIntrinsicWidth
    }

    override fun IntrinsicDensity.D(
        listRowManager: IntMapper,
        width: Int
    ): Int {
        val minIntrinsicHeight = listRowManager.lowerBound(width)
        // Intrinsic heights are floored at maxSize, matching minHeight in measure.
        val maxSize = if (!maxSize.value.isNaN()) maxSize.roundToPx() else 0
        return if (minIntrinsicHeight < maxSize) maxSize else minIntrinsicHeight
    }

    override fun IntrinsicDensity.c(
        listRowManager: IntMapper,
        width: Int
    ): Int {
        val maxIntrinsicHeight = listRowManager.upperBound(width)
        val maxSize = if (!maxSize.value.isNaN()) maxSize.roundToPx() else 0
        return if (maxIntrinsicHeight < maxSize) maxSize else maxIntrinsicHeight
    }
}
