/*
 * An immutable state snapshot whose defaults are: loading, an empty persistent list, page 0, item
 * 0, no video, not playing, and pagination not ended.
 */
package unnamed

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase

data class ExploreState constructor(
    val loadingState: LoadingState = LoadingState.LOADING,
    val explorePageList: PersistentList<ExploreBase> = persistentListOf(),
    val pageNumber: Int = 0,
    val currentItemIndex: Int = 0,
    val currentVideoState: VideoState? = null,
    val isPlaying: Boolean = false,
    val isPaginationEnded: Boolean = false
)
