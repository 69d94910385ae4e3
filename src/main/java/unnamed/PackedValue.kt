/*
 * Pairs a Specified with a Span under value equality.
 */
package unnamed

class PackedValue(
    val first: Specified,
    val second: Span
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is PackedValue ->
            first == other.first &&
            second == other.second
        else -> false
    }

    /**
     * The hash is first * 31 + second, built from the same fields that equals checks.
     */
    override fun hashCode(): Int = first.hashCode() * 31 +
            second.hashCode()

    companion object {
        init {
            PackedValue(Specified(0L), Span(0L))
        }
    }
}
