/*
 * A Compose modifier element whose create() builds an sh5 from the layout id and whose update()
 * writes the id into an existing node; elements with equal ids are equal and hash alike, so
 * Compose can reuse the node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement as jl6

private class LayoutIdElement(
    private val layoutId: Any,
) : jl6<sh5>() {
    override fun create(): sh5 = sh5(layoutId)

    override fun update(node: sh5) {
        node.o = layoutId
    }

    override fun hashCode(): Int = layoutId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutIdElement) return false

        if (layoutId != other.layoutId) return false

        return true
    }

    override fun toString(): String = "LayoutIdElement(layoutId=$layoutId)"
}
