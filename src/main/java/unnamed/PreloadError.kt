/*
 * Player event carrying a nullable id and the Throwable raised.
 */
package unnamed

internal data class PreloadError(
    val id: String?,
    val error: Throwable
) : PlayerEvent
