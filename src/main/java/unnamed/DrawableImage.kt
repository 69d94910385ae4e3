/*
 * Wraps a Drawable as a LayerDrawer, taking its size from the intrinsic dimensions and its
 * visibility from shareable.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable

public data class DrawableImage(
    public val drawable: Drawable,
    public val shareable: Boolean
) : LayerDrawer {
    override fun getWidth(): Int = drawable.intrinsicWidth

    override fun getHeight(): Int = drawable.intrinsicHeight

    override fun getDrawingTime(): Long {
            // Four per pixel: 10 by 20 gives 800, while width -1 and height 20 give -80, which is
            // clamped to 0.
            val time = 4L * drawable.intrinsicHeight * drawable.intrinsicWidth
            return if (time < 0) 0 else time
        }

    override fun isVisible(): Boolean = shareable

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }
}
