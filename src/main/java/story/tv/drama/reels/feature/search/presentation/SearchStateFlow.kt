/*
 * Adapts a Flow of SearchScreenState into a Flow of String by collecting the source through a
 * FieldExtractingCollector wrapped around the downstream collector.
 */
package story.tv.drama.reels.feature.search.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FieldExtractingCollector
import unnamed.SearchScreenState

internal class SearchStateFlow(private val flow: Flow<SearchScreenState>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        val queryCollector = FieldExtractingCollector(collector)

        flow.collect(queryCollector)
    }
}
