package unnamed

class ContentSyncCollector(
    private val state: ContentSyncState
) {
    suspend fun collect(scope: EventAwaitScope) {
        // Wait for the first item and remember it.
        (awaitFirstItem(scope)).apply {
            state.selectedId = id
            state.value = value
        }

        // Keep track only of the *focused* item.
        while (true) {
            // Prefer the selected item with the current id and fall back to the first selected
            // one, so focus moves only when the old item is no longer selected.
            val selected = (scope.awaitEvent()).items
                .filter { it.selected }
                .let { sel -> sel.firstOrNull { it.id == state.selectedId } ?: sel.firstOrNull() }
                ?.also {
                    state.selectedId = it.id
                    state.value      = it.value
                }

            if (selected == null) {
                // nothing visible – clear the selection
                state.selectedId = -1L
                // The loop ends on the first event with nothing selected; state.value keeps the
                // last value.
                break
            }
        }
    }
}
