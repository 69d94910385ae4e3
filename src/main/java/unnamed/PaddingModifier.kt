/*
 * Lays out a single child inside padding. The padding is rounded to whole pixels, and the child is
 * measured with the constraints reduced by the total padding on each axis. This node then takes
 * the child's size plus that padding, clamped to the incoming constraints, and places the child at
 * the start and top offsets.
 */
package unnamed


import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable as LayoutMeasurer
import androidx.compose.ui.layout.MeasureResult as MapView
import androidx.compose.ui.layout.MeasureScope as ObservableFactory
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset
import androidx.compose.ui.Modifier.Node as ModifierNode
internal class PaddingModifier(var start: Float = 0f, var top: Float = 0f, var end: Float = 0f, var bottom: Float = 0f, var rtlAware: Boolean) : ModifierNode(), LayoutModifier
{

    override fun ObservableFactory.measure(w: LayoutMeasurer, l: Constraints): MapView
    {
        val ga = this
        val startPx  = ga.roundToPx(this@PaddingModifier.start)
        val topPx    = ga.roundToPx(this@PaddingModifier.top)
        // endPx and bottomPx hold per-axis totals: at density 1, start 4 and end 6 give endPx 10.
        val endPx    = startPx + ga.roundToPx(this@PaddingModifier.end)
        val bottomPx = topPx   + ga.roundToPx(this@PaddingModifier.bottom)
        val rapm = w.measure(l.offset(-endPx, -bottomPx))
        val observed2 = l.constrainWidth(rapm.width + endPx)
        val observed = l.constrainHeight(rapm.height + bottomPx)
        // placeRelative mirrors the start offset in right-to-left layouts, while place always
        // measures it from the left.
        return ga.layout(observed2, observed) { if (rtlAware) rapm.placeRelative(startPx, topPx) else rapm.place(startPx, topPx) }
    }

}

private fun Density.roundToPx(dp: Float) = Dp(dp).roundToPx()
