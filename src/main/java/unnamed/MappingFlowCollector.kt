/*
 * A flow collector that passes each emitted value through transform and forwards the result
 * downstream, suspending until downstream accepts it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val transform: (Any?) -> Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val transformed = transform(value)
        downstream.emit(transformed)
    }
}
