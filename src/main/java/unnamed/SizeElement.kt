/*
 * Compose modifier element that carries minimum and maximum width and height bounds plus an
 * enforce-incoming flag into a SizeNode. create builds a new node from these values, and update
 * copies the same five values onto an existing node. equals and hashCode compare exactly those
 * five, so the framework can tell whether an existing node needs updating.
 */
package unnamed

import androidx.compose.ui.platform.InspectorInfo as InspectorData
import androidx.compose.ui.unit.Dp as Dimension


import androidx.compose.ui.node.ModifierNodeElement as ModifierElement
internal class SizeElement(
    private val minWidth: Dimension = Dimension.Unspecified,
    private val minHeight: Dimension = Dimension.Unspecified,
    private val maxWidth: Dimension = Dimension.Unspecified,
    private val maxHeight: Dimension = Dimension.Unspecified,
    private val enforceIncoming: Boolean,
    private val inspectorInfo: InspectorData.() -> Unit,
) : ModifierElement<SizeNode>() {
    override fun create() =
        SizeNode(
            minWidth = minWidth,
            minHeight = minHeight,
            maxWidth = maxWidth,
            maxHeight = maxHeight,
            enforceIncoming = enforceIncoming,
        )

    override fun update(node: SizeNode) {
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.maxWidth = maxWidth
        node.maxHeight = maxHeight
        node.enforceIncoming = enforceIncoming
    }

    /**
     * The inspector lambda is not compared, so two elements that differ only in it count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeElement) return false

        if (minWidth != other.minWidth) return false
        if (minHeight != other.minHeight) return false
        if (maxWidth != other.maxWidth) return false
        if (maxHeight != other.maxHeight) return false
        if (enforceIncoming != other.enforceIncoming) return false

        return true
    }

    /**
     * The hash uses the same five fields, in the same order as equals, so equal elements always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + maxHeight.hashCode()
        result = 31 * result + enforceIncoming.hashCode()
        return result
    }
}
