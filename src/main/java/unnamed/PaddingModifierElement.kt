/*
 * Describes a padding modifier to Compose: create builds a new node, and update copies the four
 * edge values and the RTL flag onto an existing node. Compose compares elements with equals and
 * hashCode to decide whether update has to run. Neither method looks at inspectorInfo, so two
 * elements that differ only in inspector data count as equal.
 */
package unnamed


import androidx.compose.ui.node.ModifierNodeElement as NodeElement
import androidx.compose.ui.platform.InspectorInfo as InspectableInfo
import androidx.compose.ui.unit.Dp
import unnamed.PaddingModifier as PaddingModifierNode
private class PaddingModifierElement(
    val start: Float = 0f,
    val top: Float = 0f,
    val end: Float = 0f,
    val bottom: Float = 0f,
    val rtlAware: Boolean,
    val inspectorInfo: InspectableInfo.() -> Unit
) : NodeElement<PaddingModifierNode>() {
    /**
     * A negative edge, for example start = -1f, throws here, while NaN is accepted because it
     * serves as an unspecified Dp.
     */
    init {
        if (!(
            (start >= 0f || start.isNaN()) &&
                (top >= 0f || top.isNaN()) &&
                (end >= 0f || end.isNaN()) &&
                (bottom >= 0f || bottom.isNaN())
            )
        ) {
            throw IllegalArgumentException("Padding must be non-negative")
        }
    }

    override fun create(): PaddingModifierNode =
        PaddingModifierNode(start = start, top = top, end = end, bottom = bottom, rtlAware = rtlAware)

    override fun update(node: PaddingModifierNode) {
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.rtlAware = rtlAware
    }

    /**
     * Each edge is folded in with a multiplier of 31, and the RTL flag is added last.
     */
    override fun hashCode(): Int {
        var result = this.start.hashCode() * 31
        result = (result + this.top.hashCode()) * 31
        result = (result + this.end.hashCode()) * 31
        result = (result + this.bottom.hashCode()) * 31
        return this.rtlAware.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        if (other !is PaddingModifierElement) return false

        // Edges are compared as Dp values, together with the flag, which matches the fields that
        // hashCode uses.
        return Dp(start) == Dp(other.start) &&
            Dp(top) == Dp(other.top) &&
            Dp(end) == Dp(other.end) &&
            Dp(bottom) == Dp(other.bottom) &&
            rtlAware == other.rtlAware
    }
}
