/*
 * Holds two float values in one Long: c reads the upper 32 bits and b the lower 32 bits, and
 * toString prints them as Dp in that order. Equality and hashing use the packed value alone.
 */
package unnamed


import androidx.compose.ui.unit.Dp

class DpSize private constructor(val a: Long) {
    companion object {
        @JvmField
        val b: Long = 9205357640488583168L

        @JvmStatic
        fun a(l: Long): DpSize = DpSize(l)

        @JvmStatic
        fun b(l: Long): Float = java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt())

        @JvmStatic
        fun c(l: Long): Float = java.lang.Float.intBitsToFloat((l shr 32).toInt())
    }

    override fun equals(other: Any?): Boolean {
        return other is DpSize && this.a == other.a
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }

    override fun toString(): String {
        val packed = this.a
        // The packed value equal to the companion's b field prints as DpSize.Unspecified.
        if (packed == 9205357640488583168L) return "DpSize.Unspecified"
        return "" + Dp(c(packed)) + " x " + Dp(b(packed))
    }
}
