/*
 * Builds a triangle outline from the constructor's DpSize, converted to pixels with the given
 * density, and ignores the layout size passed in.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * With the default DpSize.Zero every point coincides, so the outline has no area.
 */
class TriangleShape(
    private val size: DpSize = DpSize.Zero
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val trianglePath = Path().apply {
            // Dimensions come from the constructor's size, so the size passed to createOutline()
            // does not change the triangle.
            val width = with(density) { this@TriangleShape.size.width.toPx() }
            val height = with(density) { this@TriangleShape.size.height.toPx() }

            // Starting at the top-left corner with width 100 and height 50, the path visits (0,0),
            // (100,0), (50,50) and back to (0,0), so the apex points down at the centre.
            moveTo(0f, 0f)
            relativeLineTo(width, 0f)
            relativeLineTo(-width / 2, height)
            relativeLineTo(-width / 2, -height)
            close()
        }
        return Outline.Generic(trianglePath)
    }
}
