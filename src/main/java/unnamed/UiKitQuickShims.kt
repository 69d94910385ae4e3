// Kotlin entries for Java copies whose library members are mangled for Java (value-class Size/CornerRadius).
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Width comes from the high 32 bits and height from the low 32, each read as raw float bits:
 * 0x3F80000040000000 gives Size(1.0, 2.0).
 */
private fun unpackSize(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
/**
 * Same layout as unpackSize, with the x radius in the high bits and the y radius in the low bits.
 */
private fun unpackRadius(packed: Long) = CornerRadius(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

// Shape for Java (RoundedRectShape): Java implements the packed-size createOutline.
interface Scope2 : Shape {
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline

    // Packs width high and height low, the layout unpackSize reads. Masking the height stops its
    // sign extension from filling the upper half, which would otherwise corrupt the width.
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        createOutline((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL), layoutDirection, density)
}

object SizeMath {
    /**
     * The smaller of width and height: a 10 by 4 size gives 4.
     */
    @JvmStatic fun minDimension(size: Long): Float = unpackSize(size).minDimension
}

object RectUtils {
    @JvmStatic fun toRect(size: Long): Rect = unpackSize(size).toRect()
}

object RoundRectFactory {
    @JvmStatic fun create(rect: Rect, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long): RoundRect =
        RoundRect(rect, unpackRadius(topLeft), unpackRadius(topRight), unpackRadius(bottomRight), unpackRadius(bottomLeft))
}
