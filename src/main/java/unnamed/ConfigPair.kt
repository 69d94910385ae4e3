/*
 * Holds an enabled flag and a count; DEFAULT is disabled with zero.
 */
package unnamed

class ConfigPair(
    val enabled: Boolean,
    val count: Int,
) {
    companion object {
        @JvmField
        val DEFAULT = ConfigPair(false, 0)
    }
}
