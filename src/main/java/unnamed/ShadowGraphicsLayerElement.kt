/*
 * Describes a shadowed graphics layer as a modifier element. create wraps a ShadowGraphicsLayer
 * built from this element in a new ShadowGraphicsLayerNode, and update gives an existing node a
 * fresh layer block. equals, hashCode and toString all read the same five properties, so a
 * property added to the constructor must be added to each of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed


import androidx.compose.ui.node.ModifierNodeElement as ModifierElement
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.graphics.Shape as Scope2
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier as ShadowGraphicsLayerNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
/**
 * Modifier element that draws its content in a graphics layer with a shadow of the given
 * [elevation], [shape] and colors.
 */
class ShadowGraphicsLayerElement(
    @JvmField val elevation: Float,
    @JvmField val shape: Scope2,
    @JvmField val clip: Boolean,
    @JvmField val ambientColor: Long,
    @JvmField val spotColor: Long
) : ModifierElement<ModifierNode>() {

    override fun create(): ModifierNode = ShadowGraphicsLayerNode(
        ShadowGraphicsLayer(this)
    )

    /**
     * A new ShadowGraphicsLayer is built from the current values on every update and stored on the
     * node. Only an attached node also gets its coordinator's wrapped layer refreshed straight
     * away, and that call is skipped when wrapped is null.
     */
    override fun update(node: ModifierNode) {
        val shadowGraphicsLayerNode = node as ShadowGraphicsLayerNode
        val layerBlock = ShadowGraphicsLayer(this)
        shadowGraphicsLayerNode.layerBlock = layerBlock
        if (shadowGraphicsLayerNode.node.isAttached) {
            shadowGraphicsLayerNode.invalidateLayerBlock()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false

        if (Dp(elevation) != Dp(other.elevation)) return false
        if (shape != other.shape) return false
        if (clip != other.clip) return false

        if (Color(ambientColor.toULong()) != Color(other.ambientColor.toULong())) return false
        if (Color(spotColor.toULong()) != Color(other.spotColor.toULong())) return false

        return true
    }

    override fun hashCode(): Int {
        var result = elevation.hashCode() * 31
        // Fields are mixed in declaration order with multiplier 31: elevation, shape, clip, then
        // ambientColor. spotColor is added last without a further multiply.
        result = ((shape.hashCode() + result) * 31 + clip.hashCode()) * 31
        result = (result + ambientColor.hashCode()) * 31
        return spotColor.hashCode() + result
    }

    override fun toString(): String {
        val builder = StringBuilder("ShadowGraphicsLayerElement(elevation=")
        builder.append(Dp(elevation).toString())
        builder.append(", shape=")
        builder.append(shape)
        builder.append(", clip=")
        builder.append(clip)
        builder.append(", ambientColor=")
        builder.append(Color(ambientColor.toULong())).append(", spotColor=")
        return builder.append(Color(spotColor.toULong()).toString()).append(')').toString()
    }
}
