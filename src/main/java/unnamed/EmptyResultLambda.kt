/*
 * Shared no-argument function object whose every call returns null.
 */
package unnamed

object EmptyResultLambda : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
