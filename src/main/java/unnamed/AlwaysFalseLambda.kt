/*
 * A shared no-argument function object whose every call returns false.
 */
package unnamed

object AlwaysFalseLambda : Function0<Any?> {
    override fun invoke() = false
}
