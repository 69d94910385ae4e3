/*
 * Layout modifier node that measures its one child with the incoming constraints unchanged and
 * reports the child's own size. It places the child at the origin.
 */
package unnamed


import androidx.compose.ui.Modifier.Node as ModifierNode
import kotlin.jvm.internal.DefaultConstructorMarker
import androidx.compose.ui.layout.Measurable as MeasurableChild
import androidx.compose.ui.layout.MeasureResult as MeasureOutput
import androidx.compose.ui.layout.MeasureScope as MeasureContext
import androidx.compose.ui.node.LayoutModifierNode as LayoutNodeModifier
import androidx.compose.ui.unit.Constraints

class MinMaxSizeMeasure private constructor(
    @JvmField var minSize: Float,
    @JvmField var maxSize: Float,
    @JvmField var enabled: Boolean,
) : ModifierNode(), LayoutNodeModifier {

    /**
     * Public entry point; the marker is ignored and the values are passed to the private
     * constructor.
     */
    constructor(
        minSize: Float,
        maxSize: Float,
        enabled: Boolean,
        marker: DefaultConstructorMarker?,
    ) : this(minSize, maxSize, enabled)

    /**
     * False, so Compose does not invalidate this node by itself when the node is updated.
     */
    override val shouldAutoInvalidate: Boolean
        get() {
            return false
        }

    /**
     * Constraints pass through unchanged, and placeRelative mirrors the zero offset in
     * right-to-left layouts.
     */
    override fun MeasureContext.measure(measurable: MeasurableChild, constraints: Constraints): MeasureOutput {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }
}
