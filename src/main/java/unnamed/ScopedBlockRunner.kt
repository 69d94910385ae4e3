package unnamed

import coil3.network.NetworkResponseBody as ScopeOwner
import okio.Buffer as Buffer2

/**
 * Reads this source into a new [Buffer2] and closes the source afterwards, passing on any failure.
 */
suspend fun ScopeOwner.readToBuffer(): Buffer2 {
    // The failure is kept so closeFinally receives it; on success it receives null.
    var cause: Throwable? = null
    try {
        val buffer = Buffer2()
        readInto(buffer)
        return buffer
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        Closeables.closeFinally(this, cause)
    }
}
