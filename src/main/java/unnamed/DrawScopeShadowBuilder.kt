/*
 * Draws a drag shadow by running a Compose DrawScope block on the platform canvas that the View
 * drag system passes in, and reports the shadow's pixel size with the touch point at its centre.
 * onDrawShadow points a fresh CanvasDrawScope's params at that canvas, the stored density,
 * left-to-right direction and the fixed size. It runs the block, then puts the previous params
 * back. onProvideShadowMetrics unpacks the same size to set the shadow dimensions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed


import androidx.compose.ui.unit.LayoutDirection as LayoutDirection2
import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import androidx.compose.ui.geometry.Size as PackedSize
import androidx.compose.ui.graphics.drawscope.DrawScope as Config2
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope as CanvasScope
import androidx.compose.ui.graphics.AndroidCanvas as CanvasAdapter

class DrawScopeShadowBuilder(
    private val density: Storage,
    private val packedSize: PackedSize,
    private val drawBlock: Config2.() -> Unit
) : View.DragShadowBuilder() {

    override fun onDrawShadow(canvas: Canvas) {
        val scope = CanvasScope()
        val layoutDirection = LayoutDirection2.Ltr
        val previousCanvas = placeholderCanvas

        val registeredCanvas = CanvasAdapter()
        registeredCanvas.target = canvas
        val drawParams = scope.params
        val oldDensity = drawParams.density
        val oldLayoutDirection = drawParams.layoutDirection
        val oldCanvas = drawParams.canvas
        val oldSize = drawParams.size
        drawParams.density = density
        drawParams.layoutDirection = layoutDirection
        drawParams.canvas = registeredCanvas
        drawParams.size = packedSize
        // The save/restore pair keeps any transform or clip the block applies from staying on the
        // canvas after drawing.
        registeredCanvas.save()
        drawBlock(scope)
        registeredCanvas.restore()

        drawParams.density = oldDensity
        drawParams.layoutDirection = oldLayoutDirection
        drawParams.canvas = oldCanvas
        drawParams.size = oldSize
    }

    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        val packed = packedSize.packedValue
        // The packed size keeps the width's float bits in the high 32 bits and the height's float
        // bits in the low 32 bits.
        val width = Float.fromBits((packed shr 32).toInt())
        val height = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        with(density) {
            // Both sides convert pixels to Dp and back with rounding, so a width of 120.4 yields a
            // shadow 120 pixels wide.
            outShadowSize.set(width.toDp().roundToPx(), height.toDp().roundToPx())
            // Integer division centres the touch point, rounding down on odd sizes: a 121 by 80
            // shadow gives (60, 40).
            outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2)
        }
    }
}
