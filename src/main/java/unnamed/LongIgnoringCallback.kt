/*
 * A shared callback that accepts a Long and does nothing.
 */
package unnamed

internal object LongIgnoringCallback : (Long) -> Unit {

    override fun invoke(value: Long) = Unit
}
