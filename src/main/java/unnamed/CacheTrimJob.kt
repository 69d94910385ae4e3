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
                if (owner.cachedItems().size > 50) {
                    val itemsToDelete = owner.cachedItems().take(20)
                    // A failed release is logged and skipped, and that entry is still removed from
                    // the list below.
                    itemsToDelete.forEach { pair ->
                        try {
                            owner.mediaCache.release(pair.second)
                            owner.preloader.remove(pair.second)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Matching on the key also drops later entries sharing a key with a released
                    // one.
                    owner.cachedItems().removeAll { pair -> itemsToDelete.any { it.first == pair.first } }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
