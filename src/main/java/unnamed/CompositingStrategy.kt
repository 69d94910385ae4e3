/*
 * Wraps an integer code; the private constructor leaves ModulateAlpha and Offscreen as the only
 * instances.
 */
package unnamed

@JvmInline
value class CompositingStrategy private constructor(@Suppress("unused") private val value: Int) {

    companion object {
        val ModulateAlpha = CompositingStrategy(1)
        val Offscreen = CompositingStrategy(2)
    }
}
