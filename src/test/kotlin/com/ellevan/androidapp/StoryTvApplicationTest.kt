package com.ellevan.androidapp

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import story.tv.drama.reels.core.presentation.AppViewModel
import story.tv.drama.reels.core.feature.config.domain.usecase.GetGlobalConfigUseCase
import unnamed.AdViewModel
import unnamed.ApiClient
import unnamed.EventStore
import unnamed.NeuronetStart
import unnamed.trackNeuronetEvent
import stubs.backend.Backend
import stubs.backend.Store
import story.tv.drama.reels.core.data.HttpClientFactory

// Other tests run on a plain Application (robolectric.properties); this one starts the program's own.
@RunWith(RobolectricTestRunner::class)
@Config(application = StoryTvApplication::class)
class StoryTvApplicationTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun applicationStartsKoinWithTheAppAndEntryViewModels() {
        assertTrue(ApplicationProvider.getApplicationContext<android.content.Context>() is StoryTvApplication)
        // The host does what a device does at start and Robolectric doesn't: it creates the manifest's providers
        // (androidx.startup runs ContextInitializer).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.storymax.reels.shorts.androidx-startup")
        val koin = GlobalContext.get()
        koin.get<AppViewModel>()
        koin.get<AdViewModel>()
        // The config repository has its own registration: the notification intent builder stays one, the use case gets the repository.
        koin.get<ApiClient>()
        koin.get<GetGlobalConfigUseCase>()
    }

    @Test
    fun neuronetEventIsStoredInTheStartedSdk() = kotlinx.coroutines.runBlocking {
        trackNeuronetEvent("login_os", mapOf("os" to "android"))
        val stored = NeuronetStart.koin.get<EventStore>().fetchEvents(100_000).getOrThrow()
        assertEquals("login_os" to mapOf("os" to "android"), stored.last().second.let { it.type to it.payload })
    }

    @Test
    fun aBatchOfNeuronetEventsIsUploadedAndLeavesTheStore() = kotlinx.coroutines.runBlocking {
        // Earlier tests' applications may still track into the started SDK, so its batch may close before these 20:
        // at least the events that closed it leave the store.
        val store = NeuronetStart.koin.get<EventStore>()
        val mine = mapOf("os" to "android", "batch" to "${System.nanoTime()}")
        suspend fun left() = store.fetchEvents(100_000).getOrThrow().count { it.second.payload == mine }
        repeat(20) { trackNeuronetEvent("login_os", mine) } // the config's batch size
        repeat(300) { if (left() == 20) Thread.sleep(100) }
        assertTrue(left() < 20)
    }

    companion object {
        private val backendStore = Store()

        @JvmStatic @BeforeClass
        fun backend() {
            val server = Backend.start(0, backendStore)
            System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, "http://localhost:${server.address.port}/")
        }
    }
}
