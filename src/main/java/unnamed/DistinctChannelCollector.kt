/*
 * Turns a value computed from Compose snapshot state into a stream of emissions. The provider runs
 * in a read-only snapshot that records every state object it reads, and the result is emitted.
 * Globally applied change sets then arrive through a channel fed by an apply observer. When any
 * pending set touches a recorded state, the value is recomputed and emitted only if it differs by
 * equals. The observer is disposed in finally when collection ends or is cancelled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.snapshots.Snapshot.Companion as StateSnapshot

class DistinctChannelCollector<T>(
    private val valueProvider: () -> T
) : suspend (FlowCollector<T>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>) {
        val readSet = TrackedSet()
        val readObserver: (Any) -> Unit = { value -> readSet.add(value) }
        // Unlimited capacity means trySend from the apply observer never fails for lack of room,
        // so no change set is dropped while the collector is suspended in emit.
        val channel = Channel<Set<Any?>>(Channel.UNLIMITED)

        // Forward every applied change set to the channel
        val subscription = StateSnapshot.registerApplyObserver { changed, _ -> channel.trySend(changed) }

        try {
            // Emit initial value, recording the states it reads
            val initialSnapshot = StateSnapshot.takeSnapshot(readObserver)
            var lastValue = try {
                val previous = initialSnapshot.makeCurrent()
                try {
                    valueProvider()
                } finally {
                    initialSnapshot.restoreCurrent(previous)
                }
            } finally {
                initialSnapshot.dispose()
            }
            collector.emit(lastValue)

            // Listen for applied changes
            while (true) {
                var changedObjects: Set<Any?> = channel.receive()
                var found = false

                // Drain pending change sets, checking whether any of them touches a state that was read
                while (true) {
                    if (!found) {
                        val elements = readSet.elements
                        val metadata = readSet.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            scan@ while (true) {
                                var slot = metadata[i]
                                // Skip groups in which every slot is empty
                                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                    // count is 8 for every group before lastIndex and 7 for the
                                    // group at lastIndex: for i = 3 and lastIndex = 5, (-2).inv()
                                    // = 1 and 1 ushr 31 = 0; for i = lastIndex, (0).inv() = -1 and
                                    // -1 ushr 31 = 1.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // A slot byte below 128 is treated as holding an element
                                        // at index i * 8 + j, so group 2, slot 5 is elements[21];
                                        // the byte is shifted out after each slot.
                                        if ((slot and 0xFFL) < 128L && changedObjects.contains(elements[(i shl 3) + j])) {
                                            found = true
                                            break@scan
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) break
                                }
                                if (i == lastIndex) break
                                i++
                            }
                        }
                    }
                    // After a hit the scan is skipped, but pending sets are still drained without
                    // suspending, so a burst of changes leads to a single recomputation.
                    changedObjects = channel.tryReceive().getOrNull() ?: break
                }

                if (found) {
                    // Clearing first means the new run records only the states it reads now.
                    readSet.clear()

                    // Get new value
                    val snapshot = StateSnapshot.takeSnapshot(readObserver)
                    val currentValue = try {
                        val previous = snapshot.makeCurrent()
                        try {
                            valueProvider()
                        } finally {
                            snapshot.restoreCurrent(previous)
                        }
                    } finally {
                        snapshot.dispose()
                    }

                    // Only emit if value changed
                    if (currentValue != lastValue) {
                        lastValue = currentValue
                        collector.emit(currentValue)
                    }
                }
            }
        } finally {
            subscription.dispose()
        }
    }
}
