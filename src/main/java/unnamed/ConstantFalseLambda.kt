/*
 * Shared no-argument function object that returns false on every call.
 */
package unnamed

object ConstantFalseLambda : () -> Any? {
    override fun invoke(): Any = false
}
