/*
 * Modifier element binding an interaction channel to a SessionHandler2 node and rebinding it on
 * update.
 */
package unnamed


import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.foundation.interaction.MutableInteractionSource as ChannelSender2
private class InteractionSourceModifier(
    private val interactionSource: ChannelSender2
) : ModifierNodeElement<ModifierNode>() {
      /**
       * Hash uses only interactionSource, matching equals.
       */
      override fun hashCode(): Int {
        return interactionSource.hashCode() * 31
    }
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InteractionSourceModifier) return false

        if (other.interactionSource != interactionSource) return false

        return true
    }

    override fun create(): ModifierNode {
        return SessionHandler2(interactionSource)
    }
    /**
     * Update reuses the node instead of recreating it.
     */
    override fun update(node: ModifierNode) {
        node as SessionHandler2
        val oldSource = node.channel
        // When the source changes, pending work is flushed before the swap, so it goes to the old
        // channel; an equal source leaves the node untouched.
        if (oldSource != interactionSource) {
            node.flushPending()
            node.channel = interactionSource
        }
    }
}
