/*
 * Turns Unit signals from the shared flow into a Flow of String by collecting them through a
 * SearchTriggerCollector built from the downstream collector and the view model.
 */
package story.tv.drama.reels.feature.search.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.SearchTriggerCollector

internal class SearchTriggerFlow(private val flow: MutableSharedFlow<Unit>, private val model: SearchViewModel) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        val triggerCollector = SearchTriggerCollector(collector, model)

        flow.collect(triggerCollector)
    }
}
