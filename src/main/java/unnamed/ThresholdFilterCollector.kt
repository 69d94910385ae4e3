/*
 * Compares each value as a Float but emits the original object downstream. Null or non-Number
 * values make the cast throw.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Forwards only values of at least 0.6.
class ThresholdFilterCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val floatValue = (value as Number).toFloat()
        if (floatValue >= 0.6f) {
            downstream.emit(value)
        }
    }
}
