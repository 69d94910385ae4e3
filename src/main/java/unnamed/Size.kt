package unnamed

import kotlin.math.min

/**
 * Width is stored as raw float bits in the high 32 bits and height in the low 32 bits.
 */
@JvmInline
value class Size(val packedValue: Long) {
    /**
     * [width] of the rectangle
     */
    val width: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * [height] of the rectangle
     */
    val height: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    /**
     * Minimum of the absolute width and height of the rectangle.
     */
    val minDimension
        get() = min(
            Float.fromBits(((packedValue shr 32) and 0x7FFFFFFFL).toInt()),
            Float.fromBits((packedValue and 0x7FFFFFFFL).toInt())
        )

    /**
     * Return `true` if the size is unspecified, zero or negative.
     */
    val isEmpty
        get() = (packedValue == 9205357640488583168L) or (width <= 0f) or (height <= 0f)

    override fun toString() =
        if (packedValue != 9205357640488583168L) {
            "Size(${width.format1()}, ${height.format1()})"
        } else {
            "Size.Unspecified"
        }

    companion object {
        /**
         * A size whose [width] and [height] are unspecified.
         */
        val Unspecified = Size(9205357640488583168L)

        /** [Unspecified]'s packed value, for the Java callers. */
        const val UNSPECIFIED: Long = 9205357640488583168L
    }
}
