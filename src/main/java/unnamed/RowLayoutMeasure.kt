/*
 * Places the pre-measured parts of a row when called with a placer. An optional element sits
 * either above the row or inside it, and its position is interpolated by horizontalBias. The
 * anchor, icons, labels and actions are then laid out around a shared vertical band, and the
 * overlay goes under that band. Every y offset depends on elementAnchorY and elementTopAction,
 * which are worked out first. Labels and actions get their y from RowArrangement.offsetFor.
 */
package unnamed



import androidx.compose.ui.Alignment as AlignmentSpec
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.layout.MeasureResult
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Works as a placement lambda: it holds the measured nodes and places them when invoked.
 */
class RowLayoutMeasure(
    private val rowArrangement: RowArrangement,
    private val maxWidth: Int,
    private val totalHeight: Int,
    private val leadingIcon: LayoutNode?,
    private val trailingIcon: LayoutNode?,
    private val leadingLabel: LayoutNode?,
    private val bottomAction: LayoutNode?,
    private val centerLabel: LayoutNode,
    private val elementRef: Ref.ObjectRef<LayoutNode?>,
    private val topAction: LayoutNode?,
    private val anchor: LayoutNode,
    private val overlay: LayoutNode?,
    private val density: MeasureResult,
    private val isCentered: Boolean,
    private val horizontalBias: Float
) : Function1<LayoutNode.Placer, Unit> {
    override fun invoke(placer: LayoutNode.Placer) {
        // The element is read from the ref each time this runs, so it is whatever the ref holds at
        // placement time.
        val element = this.elementRef.element
        val dens = this.density.density
        val layoutDirection = this.density.layoutDirection

        // Gap between an icon and the element, converted to pixels with the measure result's
        // density.
        val spacing = this.density.toPx(this.rowArrangement.spacing)

        val alignment = this.rowArrangement.alignment
        val padding = this.rowArrangement.padding

        // Space kept free at the top when the element is drawn above the row
        val elementAnchorY = if (this.isCentered && element != null) element.height else 0

        LayoutNode.Placer.place(
            placeable = this.anchor,
            x = 0,
            y = elementAnchorY,
            placer = placer,
        )

        // Height kept free under the row for the overlay; 0 when there is no overlay.
        val anchorHeight = this.overlay?.height ?: 0

        // Height left for the row between the element above and the overlay below
        val elementTopAction = this.maxWidth - anchorHeight -
                (if (this.isCentered && element != null) element.height else 0)

        // For example, a vertical size of 8 at density 2.5 gives 20 px.
        val paddingTopPx = (padding.verticalSize() * dens).roundToInt()

        // The leading icon sits at x 0 and is centred in the band, below any space kept for the
        // element.
        this.leadingIcon?.let {
            LayoutNode.Placer.placeRelative(
                placeable = it,
                x = 0,
                y = elementAnchorY + AlignmentSpec.Centered.align(
                    space = elementTopAction,
                    size = it.height,
                ),
                placer = placer,
            )
        }

        val totalWidth = this.totalHeight

        val startPadding = padding.startPadding(layoutDirection) * dens
        val endPadding = padding.endPadding(layoutDirection) * dens

        if (element != null) {

            // Resting y: 0 when centred, the band-centred offset when the arrangement is centred,
            // or else the top padding.
            val totalStart = if (isCentered) {
                0
            } else if (rowArrangement.centered) {
                AlignmentSpec.Centered.align(
                    space = elementTopAction,
                    size = element.height,
                )
            } else {
                paddingTopPx
            }
            // Raised y: 0 when centred, or half the element's height above the row top, so an
            // element 40 tall ends at -20.
            val totalEnd = if (isCentered) 0 else -(element.height / 2)
            // The element moves between its resting and its raised position as the bias goes from 0 to 1
            val availableHeight = lerpInt(
                start = totalStart,
                stop = totalEnd,
                fraction = horizontalBias,
            )

            // In the centred case only y moves with the bias, and x always comes from the
            // minimized alignment.
            if (isCentered) {
                placer.placeWithZIndex(
                    element,
                    minimizedAlignment(alignment).align(element.width, totalWidth, layoutDirection),
                    availableHeight,
                    0f,
                )
            } else {
                // Space taken by an icon plus any padding beyond the spacing, so an icon 48 wide
                // with padding 16 and spacing 4 gives 60. With no icon the space is just the
                // padding. If spacing is larger than padding, the clamp leaves only the icon
                // width.
                val rawStartExtra = this.leadingIcon?.let { it.width.toFloat() + (startPadding - spacing).coerceAtLeast(0f) } ?: startPadding
                val rawEndExtra = this.trailingIcon?.let { it.width.toFloat() + (endPadding - spacing).coerceAtLeast(0f) } ?: endPadding
                // The side that matches the layout direction supplies the offsets: the
                // icon-inclusive extra for the start position and the plain padding for the stop
                // position.
                val endTotal = if (layoutDirection == LayoutDirection.Ltr) startPadding else endPadding
                val startTotal = if (layoutDirection == LayoutDirection.Ltr) rawStartExtra else rawEndExtra

                // x is interpolated between an expanded position and a minimized position. The
                // expanded one is aligned in the width less both icon extras, and the minimized
                // one in the width less both paddings. The value is rounded only after the
                // interpolation.
                placer.placeWithZIndex(
                    element,
                    lerpFloat(
                        start = expandedAlignment(alignment).align(
                            element.width,
                            totalWidth - (rawStartExtra + rawEndExtra).roundToInt(),
                            layoutDirection,
                        ) + startTotal,
                        stop = minimizedAlignment(alignment).align(
                            element.width,
                            totalWidth - (startPadding + endPadding).roundToInt(),
                            layoutDirection,
                        ) + endTotal,
                        fraction = horizontalBias,
                    ).roundToInt(),
                    availableHeight,
                    0f,
                )
            }
        }
        // The leading label starts right after the leading icon, or at 0 when there is no icon.
        leadingLabel?.let {
            LayoutNode.Placer.placeRelative(
                placeable = it,
                x = this.leadingIcon?.width ?: 0,
                y = RowArrangement.offsetFor(
                    elementAnchorY = elementAnchorY,
                    rowArrangement = rowArrangement,
                    anchorHeightMinusHeight = elementTopAction,
                    topPadding = paddingTopPx,
                    labelElementRef = element,
                    labelLayoutNode = it,
                ),
                placer = placer,
            )
        }

        // The centre labels start after both leading parts, so an icon 48 wide and a label 30 wide
        // give x 78.
        val offset2 = (this.leadingLabel?.width ?: 0) + (this.leadingIcon?.width ?: 0)
        // The centre label is always placed, while topAction is skipped when null. Both share x,
        // and each gets its own y.
        listOfNotNull(centerLabel, topAction).forEach { labelNode ->
            LayoutNode.Placer.placeRelative(
                placeable = labelNode,
                x = offset2,
                y = RowArrangement.offsetFor(
                    elementAnchorY = elementAnchorY,
                    rowArrangement = rowArrangement,
                    anchorHeightMinusHeight = elementTopAction,
                    topPadding = paddingTopPx,
                    labelElementRef = element,
                    labelLayoutNode = labelNode,
                ),
                placer = placer,
            )
        }

        // The bottom action is right-aligned against the trailing icon, or against the right edge
        // when there is no icon.
        this.bottomAction?.let {
            LayoutNode.Placer.placeRelative(
                placeable = it,
                x = totalWidth - (this.trailingIcon?.width ?: 0) - it.width,
                y = RowArrangement.offsetFor(
                    elementAnchorY = elementAnchorY,
                    rowArrangement = rowArrangement,
                    anchorHeightMinusHeight = elementTopAction,
                    topPadding = paddingTopPx,
                    labelElementRef = element,
                    labelLayoutNode = it,
                ),
                placer = placer,
            )
        }
        // The trailing icon sits flush at the right edge and is centred in the band like the
        // leading icon.
        this.trailingIcon?.let {
            LayoutNode.Placer.placeRelative(
                placeable = it,
                x = totalWidth - it.width,
                y = elementAnchorY + AlignmentSpec.Centered.align(
                    space = elementTopAction,
                    size = it.height,
                ),
                placer = placer,
            )
        }


        // elementAnchorY plus elementTopAction always comes to maxWidth minus the overlay height,
        // so the overlay's bottom lands at maxWidth.
        this.overlay?.let {
            LayoutNode.Placer.placeRelative(
                placeable = it,
                x = 0,
                y = elementAnchorY + elementTopAction,
                placer = placer,
            )
        }

    }
}
