/*
 * Wraps an Int flag, with equality and hashing by that value alone; only code inside the class can
 * construct it.
 */
package unnamed

class ParityFlag private constructor(
    val value: Int
) {
    override fun equals(other: Any?): Boolean {
        return other is ParityFlag && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        // Values other than 0 and ODD_FLAG print as Unknown.
        return when (value) {
            0 -> "NonZero"
            ODD_FLAG -> "EvenOdd"
            else -> "Unknown"
        }
    }

    companion object {
        const val ODD_FLAG = 1
    }
}
