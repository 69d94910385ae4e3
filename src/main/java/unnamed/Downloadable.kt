/*
 * Closed set of update states (idle, checking, offered, downloading, installing and results), so a
 * when over them can be exhaustive without an else.
 */
package unnamed

import kotlin.Long
import kotlin.Int

sealed class Downloadable {

    object Idle : Downloadable()

    object Checking : Downloadable()


    data class UpdateAvailable(
        val isImmediate: Boolean,
        val stalenessDays: Int?,
        val priority: Int
    ) : Downloadable()

    object Unavailable : Downloadable()

    /**
     * Byte counts are Longs; a progress ratio needs a nonzero totalBytes.
     */
    data class Downloading(val bytesDownloaded: Long, val totalBytes: Long) : Downloadable()

    object Installing : Downloadable()


    object Installed : Downloadable()

    object Failed : Downloadable()

    object Available : Downloadable()
}
