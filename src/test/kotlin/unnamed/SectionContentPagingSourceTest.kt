/*
 * Loads pages of the trending section through the whole stack: SectionContentPagingSource, the use
 * case, the API service, and a client from HttpClientFactory that points at a local stub backend.
 * The backend starts once per class, and its address reaches the client through a system property
 * that is cleared when the class finishes. Each test builds its own source with a fresh
 * preferences file and asks for pages of 5.
 */
package unnamed

import androidx.datastore.core.DataStoreFactory
import androidx.paging.PagingSource
import com.sun.net.httpserver.HttpServer
import io.ktor.client.engine.okhttp.OkHttp
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.feature.content.data.network.SectionContentApiService
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCaseImpl
import story.tv.drama.reels.core.feature.datastore.UserPreferencesSerializer
import story.tv.drama.reels.core.feature.datastore.data.DataStoreManagerImpl
import stubs.backend.Backend
import stubs.backend.Store

/** The pages the home and my-list feeds load: keys around a page, the last short page, offline. */
@RunWith(RobolectricTestRunner::class)
class SectionContentPagingSourceTest {
    companion object {
        private lateinit var server: HttpServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = Backend.start(0, Store())
            // The clients built in source() take their base URL from this property, so it must be
            // set before any test runs.
            System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            server.stop(0)
            System.clearProperty(HttpClientFactory.BASE_URL_PROPERTY)
        }
    }

    private fun source(online: Boolean): SectionContentPagingSource {
        val dataStore = DataStoreFactory.create(UserPreferencesSerializer) {
            // A new temp directory on each call keeps every source's preferences file separate.
            File(Files.createTempDirectory("prefs").toFile(), "user_prefs.pb")
        }
        val client = HttpClientFactory.create(OkHttp.create(), DataStoreManagerImpl(dataStore), null, null, emptyList())
        val repository = SectionApiHolder(SectionContentApiService(client), ConnectivityChecker(online))
        return SectionContentPagingSource(GetSectionContentUseCaseImpl(repository), sectionId = "trending")
    }

    private fun load(source: SectionContentPagingSource, key: Int?) = runBlocking {
        // A Refresh load of size 5 with placeholders off; a null key asks for the first page.
        source.load(PagingSource.LoadParams.Refresh(key, 5, false))
    }

    @Test
    fun fullFirstPageHasNextKeyOnly() {
        val page = load(source(true), null) as PagingSource.LoadResult.Page
        assertEquals(listOf("s1", "s2", "s3", "s4", "s5"), page.data.map { it.id })
        assertNull(page.prevKey)
        // Keys are page indices. The null key loads page 0, so the next key is 1 and there is no
        // previous key.
        assertEquals(1, page.nextKey)
    }

    @Test
    fun shortLastPageEndsTheFeed() {
        // At 5 items a page, page 2 starts at s11. The stub returns only two items, and the
        // expected null nextKey shows that a page shorter than the load size ends the feed.
        val page = load(source(true), 2) as PagingSource.LoadResult.Page
        assertEquals(listOf("s11", "s12"), page.data.map { it.id })
        assertEquals(1, page.prevKey)
        assertNull(page.nextKey)
    }

    @Test
    fun offlineLoadIsAnError() {
        // Offline, load returns an Error result rather than throwing.
        assertTrue(load(source(false), null) is PagingSource.LoadResult.Error)
    }
}
