/*
 * Node holding a mutable stroke width, brush and shape. It delegates to one DrawDelegate, created
 * in init and kept as drawNode, reports that it cannot take focus, and hands its shape to the
 * given registry in setListener.
 */
package unnamed

class DrawModifierNode(
    var width: DpLength,
    var brush: StrokeBrush,
    var shape: OutlineShape,
) : DrawModifierNodeBase(), Toggleable {
    var cache: OutlineCache? = null
    val drawNode: DrawDelegateNode

    init {
        val impl = DrawDelegate(DensityDelegate(), SwitchLambda(this, 12))
        delegate(impl)
        drawNode = impl
    }

    override val isFocusable: Boolean
        get() = false

    override val canFocus: Boolean
        get() = false

    override fun setListener(hq: FlowRegistry) {
        FlowRegistries.applyShape(hq, shape)
    }
}
