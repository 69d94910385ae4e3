/*
 * Checks that an event sent only to AnalyticsSdk.NEURONET is stored with exactly the parameters
 * passed in. Common properties set on AnalyticsManagerImpl stay in the manager's own map and are
 * not copied into the stored event. The sync manager comes from a Koin application assigned to
 * NeuronetStart.koin, whose EventStore appends each record to a list that the assertions read.
 * tearDown stops Koin after each test.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lorrilin.neuronet.domain.model.NeuronetConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

@RunWith(RobolectricTestRunner::class)
class AnalyticsManagerImplTest {
    /**
     * Records in insertion order; insertEvent always reports row id 1.
     */
    private val stored = mutableListOf<EventRecord>()
    private val store = object : EventStore {
        override suspend fun insertEvent(event: EventRecord) = Result.success(stored.add(event).let { 1L })
        override suspend fun countEvents() = Result.success(stored.size)
        override suspend fun fetchEvents(limit: Int) = Result.success(emptyList<Pair<Long, EventRecord>>())
        override suspend fun insertEvents(ids: List<Long>) = Result.success(0)
        override suspend fun uploadEvents(events: List<EventRecord>, appId: String, appKey: String) = Result.success(Unit)
    }
    /**
     * getData returns "android" for every key whatever T is. dataLoadedFlow and observeUserState
     * throw if used.
     */
    private val dataStore = object : DataStoreManager {
        override val globalTrigger = MutableSharedFlow<Int>()
        override val dataLoadedFlow get() = throw UnsupportedOperationException()
        override fun clearData() {}
        override fun triggerForceAppUpdate() {}
        override fun observeUserState() = throw UnsupportedOperationException()
        @Suppress("UNCHECKED_CAST")
        override suspend fun <T> getData(key: DataStoreKey<T>): T = "android" as T
        override suspend fun <T> setData(key: DataStoreKey<T>, value: T) {}
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun neuronetStoresTheRawParamsWithoutCommonProperties() = runBlocking {
        // Assigned before the analytics manager is created.
        NeuronetStart.koin = koinApplication {
            modules(module {
                single<EventStore> { store }
                single { NeuronetSyncManager(NeuronetConfig.Builder().endpoint("http://localhost/").build(), ImpressionBatchSender(store), StoreEventRecorder(store), RefreshCoordinator(store, 20)) }
            })
        }.koin
        val analytics = AnalyticsManagerImpl(ApplicationProvider.getApplicationContext<Context>(), dataStore)
        // Set before logging; the assertions show it is kept on the manager but left out of the
        // stored payload.
        analytics.updateCommonProperties(mapOf("app_launch_source" to "notification"))

        // Arguments are the parameters, the event name and the target SDK list, in that order.
        loginOsEvents(analytics, mapOf("section" to "home"), "screen_view", listOf(AnalyticsSdk.NEURONET))

        assertEquals(listOf("screen_view"), stored.map { it.type })
        assertEquals(mapOf("section" to "home"), stored.single().payload)
        assertEquals("notification", analytics.commonProperties["app_launch_source"])
    }
}
