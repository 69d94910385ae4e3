/*
 * Modifier element holding two Dp values. create builds a SizeConstraintModifier from them, and
 * update writes them onto an existing node. Equality and hashing over both fields decide whether
 * Compose must call update.
 */
package unnamed

import androidx.compose.ui.unit.Dp as Dimension


import androidx.compose.ui.node.ModifierNodeElement as NodeElement
internal class DpMinSize(
    val minWidth: Dimension = Dimension.Unspecified,
    val minHeight: Dimension = Dimension.Unspecified
) : NodeElement<SizeConstraintModifier>() {

    override fun create(): SizeConstraintModifier {
        return SizeConstraintModifier(minWidth, minHeight)
    }

    override fun update(node: SizeConstraintModifier) {
        node.minSize = minWidth
        node.maxSize = minHeight
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DpMinSize) return false
        return minWidth == other.minWidth && minHeight == other.minHeight
    }

    /**
     * Combines the two fields with the usual 31 multiplier, matching equals because both use
     * exactly the same fields.
     */
    override fun hashCode(): Int {
        return minWidth.hashCode() * 31 + minHeight.hashCode()
    }
}
