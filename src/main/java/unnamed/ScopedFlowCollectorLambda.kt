/*
 * Builds a suspending function that wraps a given FlowCollector, with the current coroutine
 * context, and runs block on that wrapper.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import unnamed.ContextCollector as ChannelForwarder
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

internal fun <T> ScopedFlowCollectorLambda(
    block: suspend ChannelSink2<T>.() -> Unit,
): suspend (FlowCollector<T>) -> Unit = { collector ->
    coroutineScope {
        val forwarder = ChannelForwarder(currentCoroutineContext(), collector)
        forwarder.block()
    }
}
