package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on to [downstream] only the values that are at least 0.6.
 */
class ThresholdFlowCollector(val downstream: FlowCollector<Float>) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // The bound is inclusive, so 0.6 itself passes. NaN never passes.
        if (value >= 0.6f) {
            downstream.emit(value)
        }
    }
}
