/*
 * Abstract base with a text string, per-index offset and range lookups left to subclasses, and a
 * shared two-slot array.
 */
package unnamed

abstract class TextSpanBase {
    private val pair = IntArray(2)
    lateinit var text: String


    abstract fun getOffsetsFor(index: Int): IntArray

    abstract fun getRangeFor(index: Int): IntArray
    /**
     * Returns the same array on every call, so a later call overwrites earlier results; for
     * example, (3, 3) or (-1, 4) returns null.
     */
    fun setPair(first: Int, second: Int): IntArray? {
        return if (first >= 0 && second >= 0 && first != second) {
            pair[0] = first
            pair[1] = second
            this.pair
        } else {
            null
        }
    }

}
