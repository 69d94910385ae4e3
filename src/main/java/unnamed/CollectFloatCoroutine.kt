/*
 * Forwards every value the float state flow emits to the sink, suspending forever.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

suspend fun collectFloatCoroutine(
    flow: StateFlow<Float>,
    collector: FloatSink,
): Nothing = flow.collect { value -> collector.onFloat(value) }
