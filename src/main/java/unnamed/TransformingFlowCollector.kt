@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import androidx.paging.z
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] which applies [transform] to each received element and forwards the result to [collector].
 */
class TransformingFlowCollector(
    val collector: FlowCollector<z<Any>>,
    val transform: suspend (Any) -> Any
) : FlowCollector<z<Any>> {
    /**
     * The received element is not forwarded itself; the result of value.a(transform) is.
     */
    override suspend fun emit(value: z<Any>) {
        collector.emit(value.a(transform))
    }
}
