/*
 * Places a popup horizontally inside the window while keeping a fixed pixel margin from both
 * window edges. The offset starts from the given axis alignment and is then clamped. A popup too
 * wide to fit between the margins is centered instead. Equality and hashing use both the alignment
 * and the margin, so two instances with the same pair are interchangeable.
 */
package unnamed


import androidx.compose.ui.Alignment as AlignmentSpec
import androidx.compose.ui.unit.LayoutDirection as LayoutDirection2
import androidx.compose.ui.Alignment.Horizontal as AxisAlignment
import androidx.compose.ui.unit.IntRect as IntRectData
import unnamed.MenuPositionHorizontal as HorizontalAlignment
internal class HorizontalMargin(
    val alignment: AxisAlignment,
    val margin: Int
) : HorizontalAlignment {

    override fun calculateOffset(
        anchorBounds: IntRectData,
        windowSize: Long,
        popupWidth: Int,
        layoutDirection: LayoutDirection2
    ): Int {
        // The width is packed into the upper 32 bits of the size.
        val windowWidth = (windowSize shr 32).toInt()
        // The allowed range for the left edge runs from margin to windowWidth - margin -
        // popupWidth, and that range is empty once the popup is wider than windowWidth - 2 *
        // margin. The centered branch avoids coercing into an empty range. For example, with
        // window 1000, margin 16 and popup 980, 980 >= 968, so the popup is centered at 10.
        return if (popupWidth >= windowWidth - 2 * margin) {
            AlignmentSpec.CenterHorizontally.align(popupWidth, windowWidth, layoutDirection)
        } else {
            // With window 1000, margin 16 and popup 300, an end alignment gives 700, which is
            // clamped down to 684; a start alignment gives 0, which is raised to 16.
            alignment.align(popupWidth, windowWidth, layoutDirection).coerceIn(
                margin,
                windowWidth - margin - popupWidth
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalMargin) return false
        if (alignment != other.alignment) return false
        if (margin != other.margin) return false
        return true
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + margin.hashCode()
        return result
    }

    override fun toString(): String {
        return "Horizontal(alignment=$alignment, margin=$margin)"
    }
}
