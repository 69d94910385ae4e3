/*
 * Puts a real in-memory Room database behind SearchRepositoryImpl to check how recent searches are
 * stored. The API service and connectivity checker are passed in but are not what these tests
 * exercise. Each test instance gets its own database, which is closed after the test.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.feature.db.AppDatabase
import story.tv.drama.reels.feature.search.data.network.SearchApiService

/** Recent searches as the search screen keeps them: trimmed, one row a query, newest first. */
@RunWith(RobolectricTestRunner::class)
class SearchRepositoryImplTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java).build()
    private val repository = SearchRepositoryImpl(SearchApiService(HttpClient()), ConnectivityChecker(true), db.getRecentSearchDao())

    @After
    fun close() = db.close()

    @Test
    fun savedQueriesAreTrimmedDistinctAndNewestFirst() = runBlocking {
        repository.saveRecentSearch("  drama ")
        // Short sleeps keep the save times apart, so newest-first order does not depend on equal
        // timestamps.
        Thread.sleep(5)
        repository.saveRecentSearch("romance")
        Thread.sleep(5)
        // " drama " and "drama" count as one query after trimming. Saving it again moves it to the
        // front instead of adding a second row.
        repository.saveRecentSearch("drama")
        assertEquals(listOf("drama", "romance"), repository.observeRecentSearches().first())
    }

    @Test
    fun deleteRemovesOneQueryAndDeleteAllTheRest() = runBlocking {
        repository.saveRecentSearch("drama")
        repository.saveRecentSearch("romance")
        // Deleting one query leaves the other rows in place.
        repository.deleteRecentSearch("drama")
        assertEquals(listOf("romance"), repository.observeRecentSearches().first())
        repository.deleteAllRecentSearch()
        assertEquals(emptyList<String>(), repository.observeRecentSearches().first())
    }
}
