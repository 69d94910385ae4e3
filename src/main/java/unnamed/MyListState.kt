package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import story.tv.drama.reels.feature.mylist.domain.model.MyListSection

/**
 * My List screen state.
 */
data class MyListState(
    val isLayoutLoading: Boolean = true,
    val isRefreshing: Boolean = false,

    val layoutErrorMessage: String? = null,
    val sections: List<MyListSection> = emptyList(),

    val tabs: List<String> = emptyList(),
    val selectedTabIndex: Int = 0,

    val pagingSources: Map<String, SectionContentPagingSource> = emptyMap(),

    val myListPagingFlow: Flow<PagingData<Any>> = emptyFlow(),
    val continueWatchingPagingFlow: Flow<PagingData<Any>> = emptyFlow(),

    val isRemoveShowDialogVisible: Boolean = false,
    val removeShowId: String? = null,
    val removeMyListSection: MyListSection? = null

)
