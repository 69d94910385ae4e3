package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.feature.search.data.model.SearchInitResponseDto
import story.tv.drama.reels.feature.search.data.network.SearchApiService
import story.tv.drama.reels.feature.search.domain.repo.SearchRepository

/**
 * Implementation of SearchRepository
 * Handles both remote search operations and local recent search persistence
 */
class SearchRepositoryImpl(
    val searchApi: SearchApiService,
    override val konnectivity: AppDispatcherProvider,
    val database: RecentSearchDao
) : BaseRepository(), SearchRepository {
    
    /**
     * Fetch search initialization data on the IO dispatcher
     */
    override suspend fun getSearchInit(): Result<SearchInitData?> =
        withContext(Dispatchers.IO, SearchInitCall(this, null, this))
            .map { response: SearchInitResponseDto? -> response?.toSearchInitData() }
    
    /**
     * Search for shows by query string, emitted as a Flow
     */
    override fun getSearchResults(
        query: String,
        tabId: Int,
        page: Int
    ): Flow<Result<SearchPageData?>> = flow(SearchResultsCall(this, query, tabId, page, null))
    
    /**
     * Observe recent search entries as Flow
     */
    override fun observeRecentSearches(): Flow<List<RecentSearch>> {
        // The table list names what this query reads, so every write to recent_search makes the
        // flow emit a freshly queried list.
        val source = RoomFlows.createFlow(
            (database as RecentSearchDaoImpl).db,
            arrayOf("recent_search"),
            QueryResultLambda(28)
        )
        return RecentSearchesFlow(source)
    }
    
    /**
     * Delete a specific recent search entry
     */
    override suspend fun deleteRecentSearch(query: String) {
        // The cast requires database to be RecentSearchDaoImpl; any other RecentSearchDao
        // implementation throws ClassCastException here and in the other local methods.
        RoomCalls.perform((database as RecentSearchDaoImpl).db, false, true, StatementLambda(query, 22))
    }
    
    /**
     * Save a new recent search entry
     */
    override suspend fun saveRecentSearch(query: String) {
        // Surrounding whitespace is dropped first, so "  drama " and "drama" are saved as the same
        // text.
        val trimmedQuery = query.trim()
        val dao = database as RecentSearchDaoImpl
        // The save runs inside one transaction, so its steps commit together or not at all.
        RoomCalls.performInTransaction(dao.db, SaveRecentSearchCall(dao, trimmedQuery, null))
    }
    
    /**
     * Delete all recent search entries
     */
    override suspend fun deleteAllRecentSearch() {
        (database as RecentSearchDaoImpl).deleteAll()
    }
}
