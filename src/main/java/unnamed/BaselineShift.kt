/*
 * Wraps a float multiplier in a value type built only through of, so equality and hashing follow
 * the multiplier alone.
 */
package unnamed

public class BaselineShift private constructor(public val multiplier: Float) {
    public companion object {
        @JvmStatic
        public fun of(multiplier: Float): BaselineShift = BaselineShift(multiplier)
    }

    /**
     * compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
     * Float.hashCode below.
     */
    override fun equals(other: Any?): Boolean = other is BaselineShift && multiplier.compareTo(other.multiplier) == 0

    override fun hashCode(): Int = multiplier.hashCode()

    override fun toString(): String = "BaselineShift(multiplier=$multiplier)"
}
