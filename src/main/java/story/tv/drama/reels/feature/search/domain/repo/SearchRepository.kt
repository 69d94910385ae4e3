package story.tv.drama.reels.feature.search.domain.repo

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.search.domain.model.SearchInitData
import unnamed.Show

interface SearchRepository {
    suspend fun getSearchInit(): Result<SearchInitData?>

    /** One page of the shows matching [query]. */
    fun getSearchResults(query: String, page: Int, size: Int): Flow<Result<List<Show>>>

    /** The stored recent queries, newest first. */
    fun observeRecentSearches(): Flow<List<String>>

    suspend fun deleteRecentSearch(query: String)

    suspend fun saveRecentSearch(query: String)

    suspend fun deleteAllRecentSearch()
}
