/*
 * Wraps an Int with a private constructor, so instances come only from inside the class, such as
 * DEFAULT_MODE.
 */
package unnamed

@kotlin.jvm.JvmInline
internal value class ComposeStackTraceMode private constructor(internal val value: Int) {
    companion object {
        internal val DEFAULT_MODE = ComposeStackTraceMode(2)
    }
}
