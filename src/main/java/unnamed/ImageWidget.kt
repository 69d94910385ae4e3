/*
 * Wraps an existing Widget with an image scale type, CENTER_CROP by default, and prints both in
 * toString.
 */
package unnamed

import android.widget.ImageView

class ImageWidget(
    widget: Widget,
    val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
) : Widget(widget) {
    override fun toString(): String = "ImageWidget(widget= ${super.toString()},scaleType= $scaleType)"
}
