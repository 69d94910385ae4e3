/*
 * Modifier element that creates a WrapContentNode from direction, unbounded and alignmentCallback.
 * update copies those same three values onto an existing node. Compose compares elements with
 * equals and hashCode to decide whether an existing node needs updating.
 */
package unnamed



import androidx.compose.ui.unit.LayoutDirection as LayoutDirection2
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.node.ModifierNodeElement
internal class WrapContentElement(
    private val direction: LayoutDirection,
    private val unbounded: Boolean,
    private val alignmentCallback: (IntSize, LayoutDirection2) -> IntOffset,
    private val align: Any,
    inspectorName: String,
) : ModifierNodeElement<WrapContentNode>() {
    override fun create(): WrapContentNode =
        WrapContentNode(
            direction = direction,
            unbounded = unbounded,
            alignmentCallback = alignmentCallback,
        )

    /**
     * All three node fields are overwritten on every call; align is never passed to the node.
     */
    override fun update(node: WrapContentNode) {
        node.direction = direction
        node.unbounded = unbounded
        node.alignmentCallback = alignmentCallback
    }

    /**
     * Equality uses direction, unbounded and align but not alignmentCallback, so align stands in
     * for the callback whenever elements are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WrapContentElement

        if (direction != other.direction) return false
        if (unbounded != other.unbounded) return false
        if (align != other.align) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal elements always get equal hash
     * codes.
     */
    override fun hashCode(): Int {
        var result = direction.hashCode()
        result = 31 * result + unbounded.hashCode()
        result = 31 * result + align.hashCode()
        return result
    }

    companion object
}
