/*
 * Immutable state of a search screen: its paging flows, search lists, query, screen type and
 * focus. Every field has a default (empty strings, lists and flows, the INITIAL type and no
 * focus), so SearchScreenState() describes an empty initial screen and changes go through copy.
 */
package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class SearchScreenState(
    val sectionID: String = "",
    val screenTitle: String = "",
    val initialShowsPagingFlow: Flow<PagingData<*>> = emptyFlow(),
    val showsPagingFlow: Flow<PagingData<*>> = emptyFlow(),
    val recommendedShowsPagingFlow: Flow<PagingData<*>> = emptyFlow(),
    val trendingSearchList: List<String> = emptyList(),
    val recentSearchList: List<String> = emptyList(),
    val recommendedShowsSectionId: String = "",
    val sectionTitle: String = "",
    val searchQuery: String = "",
    val screenType: SearchScreenType = SearchScreenType.INITIAL,
    val isSearchFocused: Boolean = false
)
