/*
 * Holds ImpressionTracker's mutex while flushing, and flushes only when events are pending.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

internal suspend fun sharedLockTask(): Unit = ImpressionTracker.mutex.withLock {
    if (ImpressionTracker.pendingEvents.isNotEmpty()) {
        ImpressionTracker.flush()
    }
}
