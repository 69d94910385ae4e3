/*
 * Describes a Compose modifier for intrinsic height. create builds a HeightNode from the two
 * settings, and update copies them onto an existing node. equals and hashCode let Compose decide
 * whether the element changed and the node needs updating.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize as HeightMode
import androidx.compose.ui.platform.InspectorInfo as InspectorScope


import androidx.compose.ui.node.ModifierNodeElement
class HeightElement(
    val height: HeightMode,
    val enforceIncoming: Boolean,
    val inspectorInfo: InspectorScope.() -> Unit
) : ModifierNodeElement<HeightNode>() {
    override fun create(): HeightNode = HeightNode(height, enforceIncoming)

    override fun update(node: HeightNode) {
        node.height = height
        node.enforceIncoming = enforceIncoming
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? HeightElement ?: return false
        // inspectorInfo takes no part in equality or hashing.
        return height === otherModifier.height && enforceIncoming == otherModifier.enforceIncoming
    }

    override fun hashCode(): Int = 31 * height.hashCode() + enforceIncoming.hashCode()
}
