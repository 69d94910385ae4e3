/*
 * A Compose modifier element that creates and updates a MergeSemanticsNode carrying a merge flag
 * and a semantics-property lambda. It can also build a SemanticsConfiguration directly from those
 * two values. New nodes always start with isClearingSemantics set to false. update copies both
 * values into a node that is reused.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as FlowRegistry


import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
/**
 * The Element for Semantics modifier node
 */
internal class MergeSemanticsElement(
    val mergeDescendants: Boolean,
    val properties: (FlowRegistry.() -> Unit)
) : ModifierNodeElement<MergeSemanticsNode>(), SemanticsModifier {
    override fun create(): MergeSemanticsNode = MergeSemanticsNode(
        mergeDescendants = mergeDescendants,
        isClearingSemantics = false,
        properties = properties
    )

    override fun update(node: MergeSemanticsNode) {
        node.mergeDescendants = mergeDescendants
        node.properties = properties
    }

    /**
     * Each read builds a new configuration by running the lambda on it, so the result reflects the
     * lambda's current output.
     */
    override val semanticsConfiguration: SemanticsConfiguration
        get() {
            val configuration = SemanticsConfiguration()
            configuration.isMergingSemanticsOfDescendants = mergeDescendants
            configuration.properties()
            return configuration
        }

    override fun hashCode(): Int {
        var result = mergeDescendants.hashCode()
        result = 31 * result + (properties.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MergeSemanticsElement) return false
        // The lambda is compared by identity. A new lambda instance therefore makes two elements
        // unequal even when its body is the same, and an unequal element leads to update being
        // called.
        return mergeDescendants == other.mergeDescendants &&
            properties === other.properties
    }
}
