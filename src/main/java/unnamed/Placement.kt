/*
 * Six named placements backed by the ints 1 to 6. Equality and hashing use only that int, and the
 * private constructor leaves creation to the companion constants.
 */
package unnamed

internal class Placement private constructor(private val value: Int) {

    override fun equals(other: Any?): Boolean {
        if (other is Placement) return value == other.value

        return false
    }

    override fun hashCode(): Int =
        value

    /**
     * Each branch matches on a constant's int, so a Placement holding 3 prints Left. Any unmatched
     * int prints Invalid.
     */
    override fun toString(): String = when (value) {
        Above.value -> "Above"
        Below.value -> "Below"
        Left.value -> "Left"
        Right.value -> "Right"
        Start.value -> "Start"
        End.value -> "End"
        else -> "Invalid"
    }

    companion object {
        val Above = Placement(1)

        val Below = Placement(2)

        val Left = Placement(3)

        val Right = Placement(4)

        val Start = Placement(5)

        val End = Placement(6)
    }
}
