package unnamed


import androidx.compose.ui.Modifier.Node as ModifierNode
import kotlin.jvm.internal.DefaultConstructorMarker

class MinMaxSizeMeasure private constructor(
    @JvmField var minSize: Float,
    @JvmField var maxSize: Float,
    @JvmField var enabled: Boolean,
) : ModifierNode(), LayoutNodeModifier {

    constructor(
        minSize: Float,
        maxSize: Float,
        enabled: Boolean,
        marker: DefaultConstructorMarker?,
    ) : this(minSize, maxSize, enabled)

    override fun shouldAutoInvalidate(): Boolean {
        return false
    }

    /**
     * The child is measured with the constraints unchanged and the result is reported at exactly
     * its size. minSize, maxSize and enabled are not read here.
     */
    override fun measure(scope: MeasureContext, measurable: MeasurableChild, constraints: Long): MeasureOutput {
        val placeable = measurable.measure(constraints)
        return MeasureContext.layout(scope, placeable.width, placeable.height, PlaceLambda(22, this, placeable))
    }
}
