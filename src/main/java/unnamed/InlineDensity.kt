package unnamed

/**
 * [InlineDensity] is a lightweight container of density and fontScale.
 */
@JvmInline
value class InlineDensity private constructor(val packedValue: Long) {
    companion object {
        /**
         * A [InlineDensity] with the values of [Float.NaN].
         */
        val UNSPECIFIED = InlineDensity(pack(Float.NaN, Float.NaN))

        /**
         * Density fills the high 32 bits and fontScale the low ones. The mask keeps fontScale's
         * sign from spilling upward. pack(1f, 1f) is 0x3F8000003F800000.
         */
        fun pack(density: Float, fontScale: Float): Long {
            return (density.toRawBits().toLong().shl(32) or (fontScale.toRawBits().toLong() and 0xFFFFFFFF))
        }

        fun describe(value: Long): String {
            return "InlineDensity(" +
                "density=${Float.fromBits(value.shr(32).toInt())}, " +
                "fontScale=${Float.fromBits((value and 0xFFFFFFFF).toInt())}" +
                ")"
        }
    }

    override fun toString(): String {
        return describe(packedValue)
    }
}
