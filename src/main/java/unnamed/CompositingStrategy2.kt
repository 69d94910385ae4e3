/*
 * Value wrapper around an Int with two predefined instances. Equality, hashing and toString depend
 * only on value, and the private constructor is used only by the companion.
 */
package unnamed

class CompositingStrategy2 private constructor(val value: Int) {
    override fun equals(other: Any?): Boolean {
        return other is CompositingStrategy2 && value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String =
        buildString {
            append("CompositingStrategy(value=")
            append(value)
            append(')')
        }

    companion object {
        val ModulateAlpha = CompositingStrategy2(1)
        val Offscreen = CompositingStrategy2(2)
    }
}
