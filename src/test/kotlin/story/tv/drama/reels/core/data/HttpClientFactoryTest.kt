/*
 * Runs the app's HttpClient and content use cases against an in-process stub backend on a local
 * port. The backend and its Store live in the companion object and are shared by every test in the
 * class, while JUnit builds a new instance per test, so each test gets its own DataStore file and
 * client. Stored tokens therefore do not carry over between tests, but backend state such as My
 * List does. Requests go from a use case through SectionApiHolder and SectionContentApiService to
 * the client, and each test reads the Result from the flow's first emission.
 */
package story.tv.drama.reels.core.data

import com.sun.net.httpserver.HttpServer
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend
import stubs.backend.Store
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.domain.model.BadRequestException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCaseImpl
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCaseImpl
import story.tv.drama.reels.core.feature.content.data.network.SectionContentApiService
import story.tv.drama.reels.core.feature.datastore.data.DataStoreManagerImpl
import story.tv.drama.reels.core.feature.datastore.UserPreferencesSerializer
import androidx.datastore.core.DataStoreFactory
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import unnamed.ConnectivityChecker
import unnamed.SectionApiHolder
import unnamed.ClearAllDataUseCase
import unnamed.RecentSearchDao
import org.junit.Assert.assertNull
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.ClearExperimentsUseCase

/** The app's HttpClient and content repository against stubs/backend: seeded data, paging, errors mapped to the app's exceptions. */
@RunWith(RobolectricTestRunner::class)
class HttpClientFactoryTest {
    companion object {
        /**
         * Shared backend state; tests read lastAuthorization from it to see which Authorization
         * header the client last sent.
         */
        private val store = Store()
        private lateinit var server: HttpServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Port 0 lets the system choose a free port, which is read back from the server
            // address; @BeforeClass runs before any test instance exists, so the property is set
            // before the client field below is built.
            server = Backend.start(0, store)
            System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            server.stop(0)
            // Clearing the property keeps this port from reaching other test classes that read the
            // same property.
            System.clearProperty(HttpClientFactory.BASE_URL_PROPERTY)
        }
    }

    /**
     * A new temporary directory per test instance, so every test starts with no JWT or user id
     * stored.
     */
    private val dataStore = DataStoreFactory.create(UserPreferencesSerializer) {
        File(Files.createTempDirectory("prefs").toFile(), "user_prefs.pb")
    }
    private val dataStoreManager = DataStoreManagerImpl(dataStore)

    private val client = HttpClientFactory.create(OkHttp.create(), dataStoreManager, null, null, emptyList())

    /**
     * The flag goes straight to ConnectivityChecker; with false the use cases fail with
     * NoInternetException, as offlineFailsWithoutRequest checks.
     */
    private fun repository(online: Boolean) = SectionApiHolder(SectionContentApiService(client), ConnectivityChecker(online))

    @Test
    fun myListEntryIsStoredAndReadBack() = runBlocking {
        // Adds s5 to the shared Store through the client itself; it is then read back through the
        // use case as section mylist, page 0.
        client.post("feedservice/v1/mylist/add") { setBody(buildJsonObject { put("shId", "s5"); put("adShw", true) }) }
        val myList = GetSectionContentUseCaseImpl(repository(true)).getSectionContentWithPaging("mylist", 0).first().getOrThrow()
        assertEquals(listOf("s5"), myList.map { it.id })
        assertTrue(myList.single().isBookmarked)
    }

    @Test
    fun fetchShowReturnsSeededShow() = runBlocking {
        val show = FetchShowUseCaseImpl(repository(true)).fetchShow("s3").first().getOrThrow()
        assertEquals("Cold Case Diaries", show?.title)
        assertEquals("Thriller", show?.genre)
    }

    @Test
    fun storedJwtIsSentAsBearerToken() = runBlocking {
        dataStoreManager.setData(DataStoreKey.JWT_TOKEN, "jwt-1")
        // the manager's cache follows the store asynchronously
        withTimeout(5_000) { while (dataStoreManager.getData(DataStoreKey.JWT_TOKEN) != "jwt-1") delay(10) }
        FetchShowUseCaseImpl(repository(true)).fetchShow("s1").first().getOrThrow()
        assertEquals("Bearer jwt-1", store.lastAuthorization)
    }

    @Test
    fun logoutDropsTheCachedBearerToken() = runBlocking {
        dataStoreManager.setData(DataStoreKey.USER_ID, 7L)
        dataStoreManager.setData(DataStoreKey.JWT_TOKEN, "jwt-old")
        // After invalidation the next request carries the token now in the store, jwt-old; once
        // clearDataAndExperiments has run, the backend sees no Authorization header at all, which
        // is what assertNull checks.
        HttpClientFactory.invalidateBearerTokens()
        FetchShowUseCaseImpl(repository(true)).fetchShow("s1").first().getOrThrow()
        assertEquals("Bearer jwt-old", store.lastAuthorization)
        // No-op DAO and experiment clearer, so clearing only touches the DataStore in this test.
        val noSearches = object : RecentSearchDao { override suspend fun deleteAll() {} }
        val noExperiments = object : ClearExperimentsUseCase { override suspend fun clearExperiments() {} }
        ClearAllDataUseCase(dataStoreManager, noSearches, noExperiments).clearDataAndExperiments()
        FetchShowUseCaseImpl(repository(true)).fetchShow("s1").first().getOrThrow()
        assertNull(store.lastAuthorization)
    }

    @Test
    fun sectionPagesArePaged() = runBlocking {
        // Page 1 with page size 5 yields s6 to s10, so pages count from zero and page 1 skips the
        // first five shows of trending.
        val page = GetSectionContentUseCaseImpl(repository(true)).getSectionContentWithPaging("trending", 1, 5).first().getOrThrow()
        assertEquals(listOf("s6", "s7", "s8", "s9", "s10"), page.map { it.id })
    }

    @Test
    fun badRequestStatusBecomesBadRequestException() = runBlocking {
        // For the unknown id nope the result must be a BadRequestException whose message is
        // exactly unknown show nope.
        val error = FetchShowUseCaseImpl(repository(true)).fetchShow("nope").first().exceptionOrNull()
        assertTrue("$error", error is BadRequestException)
        assertEquals("unknown show nope", error?.message)
    }

    @Test
    fun offlineFailsWithoutRequest() = runBlocking {
        val error = GetSectionContentUseCaseImpl(repository(false)).getSectionContentWithPaging("trending", 0).first().exceptionOrNull()
        assertTrue("$error", error is NoInternetException)
    }
}
