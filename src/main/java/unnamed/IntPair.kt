package unnamed

/**
 * A [SizedRange] of kind [RangeKind.GRID]; equality depends only on its two sizes.
 */
class IntPair(val rows: Int, val apply: Int, prefix: List<Int> = zeros) :
    SizedRange(RangeKind.GRID, rows, apply, prefix) {
    /**
     * Only rows and apply take part in equality and hashing. Two instances with different prefix
     * lists compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is IntPair) {
            val otherRows = other.rows
            if (rows == otherRows && apply == other.apply) return true
        }
        return false
    }

    override fun hashCode(): Int {
        // For example, rows 2 and apply 3 hash to 2 * 31 + 3 = 65.
        return rows * 31 + apply
    }

    companion object {
        // Default values: nine zeros
        val zeros: List<Int> = listOf(0, 0, 0, 0, 0, 0, 0, 0, 0)

        // Nine values repeating 2, 1, 0
        val pattern: List<Int> = listOf(2, 1, 0, 2, 1, 0, 2, 1, 0)
    }
}
