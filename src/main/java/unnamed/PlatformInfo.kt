/*
 * Immutable value pairing a platform type with an optional OS type that defaults to null.
 */
package unnamed

data class PlatformInfo(
    val platformType: String,
    val osType: String? = null
)
