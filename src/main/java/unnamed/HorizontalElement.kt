/*
 * Modifier element carrying a horizontal alignment. create builds a HorizontalNode with it and
 * update copies it into an existing node. Equality and hash use only the alignment, so elements
 * with equal alignments compare equal.
 */
package unnamed

import androidx.compose.ui.Alignment.Horizontal as HorizontalAlignment


import androidx.compose.ui.node.ModifierNodeElement as NodeElement
class HorizontalElement(val horizontal: HorizontalAlignment) : NodeElement<HorizontalNode>() {
    override fun create(): HorizontalNode {
        return HorizontalNode(horizontal = horizontal)
    }

    override fun update(node: HorizontalNode) {
        node.horizontal = horizontal
    }

    override fun equals(other: Any?): Boolean {
        val otherModifierElement = (other as? HorizontalElement) ?: return false
        return horizontal == otherModifierElement.horizontal
    }

    override fun hashCode(): Int {
        return horizontal.hashCode()
    }
}
