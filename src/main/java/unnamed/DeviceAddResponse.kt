/*
 * Holds whether a device add succeeded, with an optional token state that defaults to null.
 */
package unnamed

data class DeviceAddResponse
(
    val isSuccess: Boolean,
    val tokenState: TokenState? = null
)
