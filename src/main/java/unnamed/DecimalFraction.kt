/*
 * Holds a fixed-point number as an unscaled integer plus a count of decimal digits, and compares
 * values after rescaling both to the same digit count.
 */
package unnamed

import kotlin.text.removePrefix

class DecimalFraction(
    val unscaled: Int,
    val digits: Int
) : Comparable<DecimalFraction> {

    init {
        require(digits >= 0) { "Digits must be non-negative, but was $digits" }
    }

    fun scaleTo(i: Int): Int =
        if (i == digits) {
            unscaled
        } else if (i > digits) {
            unscaled * PowersOfTen.values[i - digits]
        } else {
            unscaled / PowersOfTen.values[digits - i]
        }

    override fun compareTo(other: DecimalFraction): Int =
        maxOf(digits, other.digits).let {
            // Both values are rescaled to the larger digit count, so (15, 1) and (150, 2) both
            // become 150 and compare equal.
            scaleTo(it).compareTo(other.scaleTo(it))
        }

    override fun equals(other: Any?): Boolean =
        if (other is DecimalFraction) {
            maxOf(digits, other.digits).let {
                scaleTo(it) == other.scaleTo(it)
            }
        } else false

    override fun hashCode(): Int {
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")
    }

    override fun toString(): String =
        (unscaled / PowersOfTen.values[digits]).toString() + "." +
            (unscaled % PowersOfTen.values[digits] + PowersOfTen.values[digits]).toString().removePrefix("1")

}
