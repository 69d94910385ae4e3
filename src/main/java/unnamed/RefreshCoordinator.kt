package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Emits refresh events and checks the event source for pending items.
 */
class RefreshCoordinator(
    private val source: EventStore,
    val threshold: Int,
) {
    /**
     * SupervisorJob keeps one failing child from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutex = Mutex()

    /**
     * Extra buffer of one lets a single emit finish without suspending while collectors are busy.
     * Once that slot is full, later emits wait.
     */
    private val _events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val publicEvents = _events

    private var isActive = false

    /**
     * Emits a trigger event while holding the lock.
     */
    suspend fun emitWithLock() {
        // Callers emit one at a time. If the buffer is full, the lock stays held while emit is
        // suspended.
        mutex.withLock {
            _events.emit(Unit)
        }
    }

    /**
     * Returns true when the source reports a positive count; a failed lookup counts as zero.
     */
    suspend fun hasItems(): Boolean {
        // A failed lookup and a null count both become zero, so this returns false.
        val count = source.countEvents().getOrNull() ?: 0
        return count > 0
    }
}
