/*
 * Waits one second, then trims the owner's pending list while holding the owner's shared mutex. It
 * evicts the second component of each trimmed entry from the media cache and preload manager, and
 * prints any failure instead of rethrowing it.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

class CacheTrimJob(private val owner: PlaylistState) {

    suspend fun run() {
        try {
            delay(1000L)
            val mutex = owner.lazyMutex.value
            mutex.withLock {
                // Releases the first 20 entries once more than 50 are held.
                if (owner.getPendingItems().size > 50) {
                    val itemsToDelete = owner.getPendingItems().take(20)
                    itemsToDelete.forEach { pair ->
                        try {
                            // If eviction fails here, the failure is printed and the entry is
                            // still dropped from the list below.
                            owner.getMediaCache().remove(pair.second)
                            owner.preloadManager.remove(pair.second)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Entries are matched on their first component, so later entries that share a
                    // key with a trimmed one are removed too; with 55 unique keys, 35 remain.
                    owner.getPendingItems().removeAll { pair -> itemsToDelete.any { it.first == pair.first } }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
