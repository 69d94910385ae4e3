/*
 * Collector adapter that passes only each state's searchQuery to the downstream string collector,
 * suspending until downstream accepts it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FieldExtractingCollector(
    val downstream: FlowCollector<String>,
) : FlowCollector<SearchScreenState> {
    override suspend fun emit(value: SearchScreenState) {
        downstream.emit(value.searchQuery)
    }
}
