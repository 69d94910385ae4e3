/*
 * Keeps the latest value for each of two slots, indexed 0 and 1, and calls the callback with both
 * under a mutex once neither is empty, so calls never overlap and each reports what triggered it.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SlotExchange(
    private val callback: suspend (Any?, Any?, SlotUpdateSource) -> Unit,
) {
    private val filledSlotEvent = CompletableDeferred<Unit>()
    private val mutex = Mutex()
    private val requested = Array(2) { CompletableDeferred<Unit>() }
    private val values: Array<Any?> = Array(2) { EmptyHolder3.EMPTY }

    suspend fun exchange(index: Int, value: Any?) {
        // A repeated value for the same slot waits until both slots were delivered once
        if (requested[index].isCompleted) {
            filledSlotEvent.await()
        } else {
            requested[index].complete(Unit)
        }

        mutex.withLock {
            // Example: exchange(0, a) only stores a; exchange(1, b) then sees an empty slot
            // beforehand, so the callback gets (a, b, INITIAL); a later exchange(0, c) gets (c, b,
            // RECEIVER).
            val isInitialValue = values.any { it === EmptyHolder3.EMPTY }
            values[index] = value
            if (values.any { it === EmptyHolder3.EMPTY }) {
                return@withLock
            }
            val source = if (isInitialValue) {
                SlotUpdateSource.INITIAL
            } else if (index == 0) {
                SlotUpdateSource.RECEIVER
            } else {
                SlotUpdateSource.OTHER
            }
            callback.invoke(values[0], values[1], source)
            filledSlotEvent.complete(Unit)
        }
    }

}
