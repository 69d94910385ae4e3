/*
 * Flow collector that forwards only values at or above the coordinator's threshold, which it reads
 * again on every emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ThresholdFlowCollector2(
    private val downstream: FlowCollector<Int>,
    private val threshold: RefreshCoordinator
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value >= threshold.threshold) {
            downstream.emit(value)
        }
    }
}
