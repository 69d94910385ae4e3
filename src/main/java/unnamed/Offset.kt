package unnamed

import kotlin.math.sqrt

/**
 * Packed value class type for offsets. The x coordinate is stored in the upper 32 bits and the
 * y coordinate in the lower 32 bits of [packedValue].
 */
@kotlin.jvm.JvmInline
public value class Offset(public val packedValue: Long) {

    /**
     * Returns a copy of this offset with the given [x] and [y] coordinates.
     */
    public fun copy(
        x: Float = Float.fromBits((packedValue shr 32).toInt()),
        y: Float = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()),
    ): Offset = Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

    /**
     * The distance between this point and (0, 0).
     */
    public fun getDistance(): Float {
        // The upper 32 bits hold x's raw float bits. The mask keeps only the lower 32, which are
        // y.
        val x = Float.fromBits((packedValue shr 32).toInt())
        val y = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
        // For example, x = 3 and y = 4 give sqrt(9 + 16) = 5.
        return sqrt(x * x + y * y)
    }

    /**
     * Subtracts [other] from this offset on each axis.
     */
    public operator fun minus(other: Offset): Offset {
        // Each half is a float bit pattern, so the halves are unpacked and the float arithmetic is
        // done per axis.
        val x = Float.fromBits((packedValue shr 32).toInt()) -
            Float.fromBits((other.packedValue shr 32).toInt())
        val y = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()) -
            Float.fromBits((other.packedValue and 0xFFFFFFFFL).toInt())
        // y's bits are masked before the OR. A negative y sign-extends when widened to Long and
        // would otherwise overwrite x.
        return Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
    }

    /**
     * Adds [other] to this offset on each axis.
     */
    public operator fun plus(other: Offset): Offset {
        val x = Float.fromBits((packedValue shr 32).toInt()) +
            Float.fromBits((other.packedValue shr 32).toInt())
        val y = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()) +
            Float.fromBits((other.packedValue and 0xFFFFFFFFL).toInt())
        return Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
    }

    /**
     * Multiplies both coordinates by [operand].
     */
    public operator fun times(operand: Float): Offset {
        // A NaN coordinate stays NaN, so Unspecified times any operand is still NaN on both axes.
        val x = Float.fromBits((packedValue shr 32).toInt()) * operand
        val y = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()) * operand
        return Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
    }

    // Both axes NaN (ignoring the sign bits) means the offset is unspecified.
    override fun toString(): String =
        if ((packedValue and 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L) {
            "Offset(" + Float.fromBits((packedValue shr 32).toInt()).toStringAsFixed() + ", " +
                Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()).toStringAsFixed() + ")"
        } else {
            "Offset.Unspecified"
        }

    /**
     * 0x7F800000 is the raw bit pattern of positive infinity, and 0x7FC00000 is the canonical NaN.
     */
    public companion object {
        /**
         * An offset with both coordinates at positive infinity.
         */
        public val Infinite: Offset = Offset(0x7F8000007F800000L)

        /**
         * An offset with both coordinates set to NaN, standing for an undefined offset.
         */
        public val Unspecified: Offset = Offset(0x7FC000007FC00000L)
    }
}
