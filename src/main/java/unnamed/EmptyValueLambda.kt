/*
 * Shared no-argument function object whose every call returns null.
 */
package unnamed

object EmptyValueLambda : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
