/*
 * Maps a Compose Color to an AnimationVector4D of its Oklab components, so that a Color can be
 * handled as four floats.
 */
package unnamed


import androidx.compose.ui.graphics.Color as ColorCompat
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.core.AnimationVector4D as Rect3
import androidx.compose.ui.graphics.colorspace.ColorSpaces

class RectMapper : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(sdrColor: Any?): Any? {
        val packed = (sdrColor as ColorCompat)
        val converted = packed.convert(ColorSpaces.Oklab)
        val red = converted.red
        val green = converted.green
        val blue = converted.blue
        val alpha = converted.alpha
        // Alpha goes first, followed by the three Oklab components read through red, green and
        // blue.
        return Rect3(alpha, red, green, blue)
    }

    companion object {
        @JvmField
        val instance = RectMapper()
    }
}
