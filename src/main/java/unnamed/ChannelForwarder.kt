package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Runs the producer block in its own coroutine and forwards every value it sends
 * through a rendezvous [Channel] to the consumer.
 */
class ChannelForwarder(
    val consumer: FlowCollector<Any?>,
    val builderBlock: suspend FlowCollector<Any?>.() -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Capacity 0 suspends each send until this loop takes the value, so the producer never
        // runs ahead of emit.
        val channel = Channel<Any?>(0)
        val job = scope.launch {
            runProducer(channel, builderBlock)
        }
        for (t in channel) {
            consumer.emit(t)
        }
        job.cancel()
    }
}
