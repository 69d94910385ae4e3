/*
 * Emits the first non-default value, or the default when all values match or none exist.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FirstNonDefaultCollector {
    suspend operator fun invoke(collector: FlowCollector<CombinedState>, values: Array<CombinedState>){
        val firstNonDef= values.find { it != CombinedState.Default.instance }
        val result = firstNonDef ?: CombinedState.Default.instance
        collector.emit(result)
    }
}
