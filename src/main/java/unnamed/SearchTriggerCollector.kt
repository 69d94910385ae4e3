package unnamed

import kotlinx.coroutines.flow.FlowCollector
import story.tv.drama.reels.feature.search.presentation.SearchViewModel

/** Turns each submit signal into the query the view model's state holds at that moment. */
internal class SearchTriggerCollector(
    private val downstream: FlowCollector<String>,
    private val viewModel: SearchViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        downstream.emit(viewModel.state.value.searchQuery)
    }
}
