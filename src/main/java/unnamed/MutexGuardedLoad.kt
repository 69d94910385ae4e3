/*
 * Lets callers share one lazily started async load per key. Under the holder's mutex, the stored
 * Deferred is reused or replaced, and awaiting happens after unlock so other callers can take the
 * lock meanwhile.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class MutexGuardedLoad(
    private val holder: DeferredCache,
    private val key: Any?,
    private val loader: suspend () -> Any?
) {

    // Shares one lazy load per key; a missing or cancelled load is started again.
    suspend fun load(scope: CoroutineScope): Any? {
        val mutex = holder.mutex
        mutex.lock(null)
        var existing = try {
            @Suppress("UNCHECKED_CAST")
            val deferred = holder.deferreds.get(key) as Deferred<Any?>?

            val current = if (deferred == null || deferred.isCancelled) {
                // LAZY start means the load begins at the first await, running in the scope of the
                // caller that created it.
                scope.async(start = kotlinx.coroutines.CoroutineStart.LAZY) { loader() }
                    .also { holder.deferreds.put(key, it) }
            } else {
                deferred
            }
            current
        } finally {
            mutex.unlock(null)
        }
        return existing.await()
    }
}
