package unnamed


import androidx.compose.ui.node.ModifierNodeElement
internal class PropertiesModifierElement(val properties: (FlowRegistry) -> Unit) :
    ModifierNodeElement<PropertiesModifierNode>() {
    override fun create(): PropertiesModifierNode {
        return PropertiesModifierNode(properties)
    }

    override fun update(node: PropertiesModifierNode) {
        node.properties = properties
        // Invalidates the node so it applies the new properties.
        ModifierNodeUpdater.invalidate(node)
    }

    /**
     * Lambdas compare by identity, so a new lambda counts as a change and triggers update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PropertiesModifierElement) return false
        return properties === other.properties
    }

    override fun hashCode(): Int {
        return properties.hashCode()
    }
}
