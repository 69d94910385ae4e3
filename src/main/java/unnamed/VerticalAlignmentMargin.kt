/*
 * Places content vertically inside a container, keeping it at least the margin away from both
 * edges. When the content is too tall for that, it is centered instead.
 */
package unnamed


import androidx.compose.ui.Alignment as AlignmentSpec
import androidx.compose.ui.Alignment.Vertical as VerticalAlignment
import androidx.compose.ui.unit.IntRect as IntRectData
import unnamed.MenuPositionVertical as AlignmentProvider
data class VerticalAlignmentMargin(
    private val alignment: VerticalAlignment,
    private val margin: Int
) : AlignmentProvider {
    override fun alignPosition(bounds: IntRectData, containerSize: Long, contentHeight: Int): Int {
        // The container height is packed into the low 32 bits of the size.
        val height = (containerSize and 0xffffffffL).toInt()
        return if (contentHeight >= height - 2 * margin) {
            AlignmentSpec.CenterVertically.align(contentHeight, height)
        } else {
            // Example: with height 100, margin 10 and content 30, allowed offsets run from 10 to
            // 60, so a top alignment at 0 becomes 10.
            alignment.align(contentHeight, height).coerceIn(margin, height - margin - contentHeight)
        }
    }

    override fun toString(): String = "Vertical(alignment=$alignment, margin=$margin)"
}
