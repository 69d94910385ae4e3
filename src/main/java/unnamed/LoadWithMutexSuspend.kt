package unnamed

import kotlinx.coroutines.sync.withLock

/**
 * Loads [cacheKey] with a snapshot of the repository cache taken under its lock.
 * Failures, whether returned or thrown, are ignored.
 */
public suspend fun SyncRepository.loadWithMutexSuspend(
  cacheKey: String,
  headers: Map<String, String>,
) {
  runCatching {
    // Only the cache snapshot is taken under the lock; load runs after the lock is released.
    val dataSource = mutex.withLock {
      cache.toMap()
    }
    (loader as DefaultSyncLoader).load(cacheKey, headers, dataSource, label)
  }
}
