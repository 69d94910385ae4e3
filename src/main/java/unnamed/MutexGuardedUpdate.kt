/*
 * Sets store.value while holding store.mutex, suspending until the lock is free.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

internal class MutexGuardedUpdate(private val store: SyncRepository, private val value: String) {

    suspend fun execute() {
        val mt = store.mutex
        mt.withLock {
            store.value = value
        }
    }
}
