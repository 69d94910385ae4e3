/*
 * Immutable float rectangle that supports emptiness, overlap, hit-test, translation and
 * intersection checks. Points and sizes are passed as Long values that pack two float bit
 * patterns: x or width in the high 32 bits and y or height in the low 32 bits. Equality uses
 * Float.compareTo, so NaN edges are equal and 0f differs from -0f, which agrees with
 * Float.hashCode.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

class Rect2(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
) {
    companion object {
        @JvmField val ZERO = Rect2(0f, 0f, 0f, 0f)
    }

    fun isEmpty(): Boolean {
        // Zero-width or inverted rectangles count as empty, e.g. (0,0,0,10).
        return left >= right || top >= bottom
    }

    fun overlaps(other: Rect2): Boolean {
        // Strict comparisons mean rectangles that only share an edge do not overlap: (0,0,10,10)
        // and (10,0,20,10) fail at 10 < 10.
        return left < other.right && other.left < right &&
                top < other.bottom && other.top < bottom
    }

    // The offset packs x in its high 32 bits and y in its low 32 bits
    fun contains(offset: Long): Boolean {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits((offset and 0xffffffffL).toInt())
        // The test is half-open, so the left and top edges are inside and the right and bottom
        // edges are outside.
        return x >= left && x < right && y >= top && y < bottom
    }

    fun translate(translateX: Float, translateY: Float) = Rect2(
        left = left + translateX,
        top = top + translateY,
        right = right + translateX,
        bottom = bottom + translateY
    )

    /**
     * Uses the same packing as contains; packed (5f,-2f) moves (0,0,10,10) to (5,-2,15,8).
     */
    fun translatePacked(offset: Long) = Rect2(
        left = left + Float.fromBits((offset shr 32).toInt()),
        top = top + Float.fromBits((offset and 0xffffffffL).toInt()),
        right = right + Float.fromBits((offset shr 32).toInt()),
        bottom = bottom + Float.fromBits((offset and 0xffffffffL).toInt())
    )

    // Packs the center as x in the high 32 bits and y in the low 32 bits
    fun center(): Long {
        val centerX = left + ((right - left) / 2f)
        val centerY = top + ((bottom - top) / 2f)
        // Masking the low half stops toLong from sign-extending a negative y's bits over x;
        // (0,0,10,20) packs (5f,10f).
        return (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
    }

    override fun equals(other: Any?): Boolean = other is Rect2 &&
            left.compareTo(other.left) == 0 &&
            top.compareTo(other.top) == 0 &&
            right.compareTo(other.right) == 0 &&
            bottom.compareTo(other.bottom) == 0

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    override fun toString() =
        "Rect.fromLTRB(${left.toStringAsFixed()}, " +
                "${top.toStringAsFixed()}, " +
                "${right.toStringAsFixed()}, " +
                "${bottom.toStringAsFixed()})"

    /**
     * An inverted rectangle yields a negative width or height here.
     */
    fun size() = ((right - left).toRawBits().toLong() shl 32) or
            ((bottom - top).toRawBits().toLong() and 0xffffffffL)

    fun topLeft() = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)

    /**
     * Disjoint inputs give an inverted, empty result: (0,0,5,5) with (10,10,20,20) gives
     * (10,10,5,5).
     */
    fun intersect(other: Rect2) =
        Rect2(
            left = max(left, other.left),
            top = max(top, other.top),
            right = min(right, other.right),
            bottom = min(bottom, other.bottom)
        )
}
