package unnamed


import androidx.compose.ui.graphics.Color as ColorCompat
import kotlin.jvm.internal.Lambda

class RectMapper : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(sdrColor: Any?): Any? {
        val packed = (sdrColor as ColorCompat).value
        val converted = ColorCompat.convert(packed, HdrConstants.vectorSpace)
        val red = ColorCompat.red(converted)
        val green = ColorCompat.green(converted)
        val blue = ColorCompat.blue(converted)
        val alpha = ColorCompat.alpha(converted)
        // Rect3 takes alpha first, then red, green and blue, all read from the converted color.
        return Rect3(alpha, red, green, blue)
    }

    companion object {
        @JvmField
        val instance = RectMapper()
    }
}
