/*
 * Invoking it calls missingLocal for LocalWindowInfo instead of producing a value.
 */
package unnamed

object LocalWindowInfoFallback : () -> Any? {
    override fun invoke(): Any? {
        missingLocal("LocalWindowInfo")
    }
}
