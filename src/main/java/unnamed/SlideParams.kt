/*
 * Holds a function from a full size to an offset together with an animation spec; data-class
 * equality compares both, and toString labels it as Slide.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset as PixelOffset
import androidx.compose.ui.unit.IntSize as PixelSize

data class SlideParams(
    val slideOffset: (fullSize: PixelSize) -> PixelOffset,
    val animationSpec: SlideAnimationSpec
) {
    override fun toString(): String {
        return "Slide(slideOffset=$slideOffset, animationSpec=$animationSpec)"
    }
}
