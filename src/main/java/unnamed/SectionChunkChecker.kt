/*
 * After waiting 500 ms, checks whether the list items include one whose key starts with a chunk
 * prefix built from the section id. If one does, it marks the state pending and updates the
 * selection; otherwise it clears pending and sets the flow to null. When isDisposed is true it
 * clears at once without waiting, and a null section leaves the state unchanged.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo as ChunkEntry
import androidx.compose.foundation.lazy.LazyListLayoutInfo as ChunkListState
import androidx.compose.foundation.lazy.LazyListState as ActivityCountModel
import kotlinx.coroutines.delay
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection

internal class SectionChunkChecker(
    private val state: SelectionStateHolder,
    private val section: HomeSection?,
    private val repository: ActivityCountModel,
) {

    suspend fun check(isDisposed: Boolean) {
        when {
            isDisposed -> {
                state.pending = false
                state.stateFlow.value = null
            }

            else -> {
                // If the coroutine is cancelled during this wait, the state is left as it was.
                delay(timeMillis = 500L)
                if (section != null) {
                    // E.g. section id 7 gives "allmixed-7-chunk-", which matches a key such as
                    // "allmixed-7-chunk-0".
                    val namePrefix = "allmixed-" + section.id + "-chunk-"
                    val isLoading = (repository.currentState() as ChunkListState).items
                        .any { (it as ChunkEntry).key.toString().startsWith(namePrefix) }

                    if (isLoading) {
                        state.pending = true
                        state.updateSelection()
                    } else {
                        state.pending = false
                        state.stateFlow.value = null
                    }
                }
            }
        }
    }
}
