/*
 * Backs search with a remote API for init data and paged results, and with the recent_search table
 * for query history. Init data is fetched on the IO dispatcher, and its Result is mapped to the
 * domain model, with a null response kept as null. Results are loaded through SearchResultsLoader
 * inside a cold flow, and each DTO is mapped to a show. Recent searches are read through a live
 * query that re-emits when recent_search changes, newest timestamp first. They are deleted by
 * exact match and saved after trimming. Most recent-search methods cast the DAO to
 * RecentSearchDaoImpl to reach its database, so the DAO passed in must be of that type.
 */
package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.feature.content.data.model.ShowDtoResponse
import story.tv.drama.reels.core.feature.content.data.model.toShow
import story.tv.drama.reels.feature.search.data.model.SearchInitResponseDto
import story.tv.drama.reels.feature.search.domain.model.SearchInitData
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
        withContext(Dispatchers.IO) { searchInit(this@SearchRepositoryImpl) }
            .map { response: SearchInitResponseDto? -> response?.toSearchInitData() }
    
    /**
     * Search for shows by query string, emitted as a Flow
     */
    override fun getSearchResults(
        query: String,
        page: Int,
        size: Int
    ): Flow<Result<List<Show>>> = flow {
        // The load runs again each time the flow is collected, because flow blocks are cold; this
        // repository fills both of the loader's first two parameters.
        val result = SearchResultsLoader(this@SearchRepositoryImpl, this@SearchRepositoryImpl, query, page, size).load()
        // orEmpty turns null content into an empty list, so a successful response with no content
        // emits an empty list rather than failing.
        emit(result.map { data -> data.content.orEmpty().map(ShowDtoResponse::toShow) })
    }
    
    /**
     * Observe recent search entries as Flow
     */
    override fun observeRecentSearches(): Flow<List<String>> {
        // Passing the table name lets Room re-run the query and emit a fresh list after any write
        // to recent_search; false means the query does not run inside a transaction.
        val source = createFlow(
            (database as RecentSearchDaoImpl).db,
            false,
            arrayOf("recent_search")
        ) { connection ->
            connection.prepare("SELECT search_query FROM recent_search ORDER BY timestamp DESC").use { statement ->
                buildList { while (statement.step()) add(statement.getText(0)) }
            }
        }
        return source
    }
    
    /**
     * Delete a specific recent search entry
     */
    override suspend fun deleteRecentSearch(query: String) {
        // The delete runs as a write (not read-only) inside a transaction, and the query is bound
        // as parameter 1, so only rows whose text matches it exactly are removed.
        performSuspending((database as RecentSearchDaoImpl).db, false, true) { connection ->
            connection.prepare("DELETE FROM recent_search WHERE search_query = ?").use { it.bindText(1, query); it.step() }
        }
    }
    
    /**
     * Save a new recent search entry
     */
    override suspend fun saveRecentSearch(query: String) {
        // Trimming stores " news " and "news" as the same text, so a later deleteRecentSearch must
        // pass the trimmed form to match the row.
        val trimmedQuery = query.trim()
        RecentSearchDao.execute(database, trimmedQuery)
    }
    
    /**
     * Delete all recent search entries
     */
    override suspend fun deleteAllRecentSearch() {
        (database as RecentSearchDaoImpl).deleteAll()
    }
}
