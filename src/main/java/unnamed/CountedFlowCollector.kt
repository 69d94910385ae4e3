/*
 * Forwards each flow value to the sink under one channel id, then counts this collector as
 * finished.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow

// The last collector to finish closes the shared channel.
suspend fun collectCounted(
    source: Flow<Any?>,
    runningCount: AtomicInteger,
    closable: kotlinx.coroutines.channels.SendChannel<*>,
    sink: SendTarget,
    channelId: Int,
) {
    try {
        source.collect { sink.send(channelId, it) }
    } finally {
        // Runs even on failure or cancellation, so the count still reaches zero.
        if (runningCount.decrementAndGet() == 0) closable.close()
    }
}
