/*
 * Function object that returns one fixed message string on every call.
 */
package unnamed

internal object FallbackClearMessage : () -> String {
    override fun invoke(): String = "executing fallback clear"
}
