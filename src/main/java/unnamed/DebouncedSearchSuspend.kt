/*
 * Turns a watched state value into debounced search updates: it reads the value through the
 * lifecycle holder and view model, maps it, and passes each settled value to a results collector
 * built from the remaining arguments.
 */
package unnamed

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun debouncedSearchSuspend(
    viewModel: Any?,
    lifecycle: StateHolder,
    onSearchResults: List<DeferredShowDetails>,
    onShowLoadingLoader: Set<String>,
    onHideLoadingLoader: Int,
    onSearchItemsUpdated: Int,
    doOnErrorMessageLoaded: String,
    onSearchEmptyList: String,
) {
    // Repeats are dropped before mapping, so the 650 ms debounce wait restarts only when the value
    // actually changes.
    MappedFlow(FlowSources.observe(StateValueReader(lifecycle, viewModel, 0)).distinctUntilChanged())
        .debounce(650L)
        .collect(
            SearchResultsCollector(
                onSearchResults,
                onShowLoadingLoader,
                onHideLoadingLoader,
                onSearchItemsUpdated,
                doOnErrorMessageLoaded,
                onSearchEmptyList
            )
        )
}
