/*
 * Describes a modifier carrying two optional key-event callbacks: create builds a KeyEventNode
 * from them, and update copies them onto an existing node.
 */
package unnamed


import androidx.compose.ui.node.ModifierNodeElement
/**
 * Element that creates and updates the [KeyEventNode]
 */
private class KeyEventElement(
    val onKeyEvent: ((KeyEventWrapper) -> Boolean)?,
    val onPreKeyEvent: ((KeyEventWrapper) -> Boolean)?
) : ModifierNodeElement<KeyEventNode>() {
    override fun create() = KeyEventNode(onKeyEvent = onKeyEvent, onPreKeyEvent = onPreKeyEvent)

    override fun update(node: KeyEventNode) {
        node.onKeyEvent = onKeyEvent
        node.onPreKeyEvent = onPreKeyEvent
    }

    override fun hashCode(): Int {
        // A null callback hashes as 0, keeping hashCode consistent with equals.
        var result = onKeyEvent?.hashCode() ?: 0
        result = 31 * result + (onPreKeyEvent?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyEventElement) return false
        // Callbacks compare by reference, so a fresh lambda instance makes elements unequal and
        // leads to update, even with identical code.
        if (onKeyEvent !== other.onKeyEvent) return false
        if (onPreKeyEvent !== other.onPreKeyEvent) return false
        return true
    }
}
