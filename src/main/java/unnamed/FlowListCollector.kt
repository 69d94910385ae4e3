/*
 * Collects the provider's sections through a FlowCollectorAdapter given the buffer and list state;
 * run suspends until the flow completes.
 */
package unnamed

import unnamed.S7BooleanState as MutableBooleanState

internal class FlowListCollector(
    private val provider: SectionFlowProvider,
    private val listState: MutableBooleanState
) {
    suspend fun run() {
        // Each run gathers the provider's items into a fresh buffer
        val buffer = arrayListOf<SectionItem>()
        provider.sections().collect(FlowCollectorAdapter(buffer, listState))
    }
}
