package unnamed


import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.Modifier.Node as ModifierNode
internal class PaddingModifier(var start: Float = 0f, var top: Float = 0f, var end: Float = 0f, var bottom: Float = 0f, var rtlAware: Boolean) : ModifierNode(), LayoutModifier
{

    override fun measure(ga: ObservableFactory, w: LayoutMeasurer, l: Long): MapView
    {
        val startPx  = ga.roundToPx(this.start)
        val topPx    = ga.roundToPx(this.top)
        // endPx and bottomPx are total padding per axis. For example, start 4px and end 6px give
        // 10px.
        val endPx    = startPx + ga.roundToPx(this.end)
        val bottomPx = topPx   + ga.roundToPx(this.bottom)
        // The child is measured with constraints shrunk by the total padding, and the result is
        // grown back by it.
        val rapm = w.measure(ConstraintsFactory.i(-endPx, l, -bottomPx))
        val observed2 = ConstraintsFactory.g(rapm.width + endPx, l)
        val observed = ConstraintsFactory.f(rapm.height + bottomPx, l)
        return ObservableFactory.createMapped(ga, observed2, observed, PlacementBlock(26, this, rapm))
    }

}
