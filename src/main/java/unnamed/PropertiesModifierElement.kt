/*
 * Modifier element that creates and updates a focus properties node from a lambda that configures
 * focus properties. Elements are equal only when they hold the same lambda instance, so a new
 * lambda counts as a change and leads to update.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed


import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.focus.FocusProperties as FlowRegistry
import androidx.compose.ui.focus.FocusPropertiesNode as PropertiesModifierNode
import androidx.compose.ui.focus.FocusPropertiesScope
import androidx.compose.ui.focus.invalidateFocusProperties
internal class PropertiesModifierElement(val properties: (FlowRegistry) -> Unit) :
    ModifierNodeElement<PropertiesModifierNode>() {
    override fun create(): PropertiesModifierNode {
        return PropertiesModifierNode(FocusPropertiesScope(properties))
    }

    override fun update(node: PropertiesModifierNode) {
        node.focusPropertiesScope = FocusPropertiesScope(properties)
        // Without invalidation, the focus system would keep using the previous scope's properties
        // until something else invalidated the node.
        node.invalidateFocusProperties()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PropertiesModifierElement) return false
        return properties === other.properties
    }

    override fun hashCode(): Int {
        return properties.hashCode()
    }
}
