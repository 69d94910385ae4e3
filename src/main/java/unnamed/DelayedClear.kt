package unnamed

import kotlinx.coroutines.delay

class DelayedClear(
    private val delayMillis: Long,
    private val owner: CleanupHolder
) {

    /**
     * Waits [delayMillis], then disposes the owner's session, cancels its job and runs its callback.
     */
    suspend fun run() {
        // delay is cancellable, so cancelling the caller here skips all the cleanup below.
        delay(delayMillis)
        owner.session?.dispose()
        owner.job?.cancel()
        owner.onCleared.invoke()
    }
}
