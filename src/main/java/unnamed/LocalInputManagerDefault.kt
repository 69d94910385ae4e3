/*
 * Default factory for the LocalInputManager local; invoking it calls missingLocal.
 */
package unnamed

object LocalInputManagerDefault : () -> Any {
    override fun invoke(): Any {
        // Default of the input manager local: fails when none was provided
        missingLocal("LocalInputManager")
    }
}
