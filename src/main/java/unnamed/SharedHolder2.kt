/*
 * Keeps one shared HolderImpl instance and exposes it to Java callers as the static field DEFAULT.
 */
package unnamed

abstract class SharedHolder2 {
    class HolderImpl : SharedHolder2()

    companion object {
        @JvmField
        val DEFAULT = HolderImpl()
    }
}
