/*
 * Wraps an Int as a typed stroke join with three named values, 0, 1 and 2, avoiding allocation
 * wherever it is not boxed.
 */
package unnamed

@kotlin.jvm.JvmInline
value class StrokeJoin internal constructor(internal val value: Int) {
    companion object {
        val Miter: StrokeJoin = StrokeJoin(0)
        val Round: StrokeJoin = StrokeJoin(1)
        val Bevel: StrokeJoin = StrokeJoin(2)
    }

    /**
     * Any other wrapped value prints as Unknown.
     */
    override fun toString(): String {
        return when (this) {
            Miter -> "Miter"
            Round -> "Round"
            Bevel -> "Bevel"
            else -> "Unknown"
        }
    }
}
