/*
 * Compose modifier element that builds a DirectionalFractionNode from a direction and fraction and
 * copies both into the node on update; inspectorName stays out of equality and hashing.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement as jl6

internal class DirectionalFractionElement(
    val direction: eo2,
    val fraction: Float,
    inspectorName: String,
) : jl6<DirectionalFractionNode>() {
    override fun create(): DirectionalFractionNode = DirectionalFractionNode(direction = direction, fraction = fraction)

    override fun update(node: DirectionalFractionNode) {
        node.direction = direction
        node.fraction = fraction
    }

    override fun hashCode(): Int {
        var result = direction.hashCode()
        result = 31 * result + fraction.hashCode()
        return result
    }

    /**
     * Compose calls update only when the new element is not equal to the old one, so equality must
     * cover both values that update copies.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DirectionalFractionElement) return false

        if (direction != other.direction) return false
        if (fraction != other.fraction) return false

        return true
    }

    companion object
}
