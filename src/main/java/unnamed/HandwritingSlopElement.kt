/*
 * Modifier element that creates a HandwritingSlopNode with the callback, then swaps newer
 * callbacks into that existing node on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement as jl6

internal class HandwritingSlopElement(
    private val callback: () -> Unit
) : jl6<HandwritingSlopNode>() {

    override fun create(): HandwritingSlopNode {
        return HandwritingSlopNode(callback)
    }

    override fun update(node: HandwritingSlopNode) {
        node.callback = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandwritingSlopElement) return false

        // Reference identity: a freshly created lambda makes elements unequal, which leads to
        // update.
        return callback === other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
