/*
 * Wraps the given scope, the owner and a fresh AtomicReference that starts at null in a
 * ChannelCollectorReceiver, then runs the never-returning block on it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class ChannelCollectorCoroutine(
    private val block: suspend (EmissionScope) -> Nothing,
    private val owner: StateCollector
) {

    suspend fun run(argument: EmissionScope): Any? {
        val lastSeenRef = AtomicReference<Any?>(null)

        val receiver = ChannelCollectorReceiver(argument, lastSeenRef, owner)
        block(receiver)
    }
}
