/*
 * Queues impression events in memory and later sends them as one batch through
 * ImpressionEventUseCase. track and flush each launch a coroutine on the IO dispatcher, and the
 * mutex guards pendingEvents in both, so a flush takes a snapshot and empties the queue in one
 * locked step. Because both calls only launch work, an event tracked just before a flush may land
 * after the snapshot and wait for the next flush.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import story.tv.drama.reels.core.feature.analytics.domain.usecase.ImpressionEventUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.getUserState

object ImpressionTracker : KoinComponent {

    val pendingEvents = mutableListOf<ImpressionEventDetails>()
    private val dataStore by inject<DataStoreManager>()
    private val preferences by inject<AppPreferencesStore>()
    private val impressionUseCase by inject<ImpressionEventUseCase>()
    val mutex = Mutex()
    private val scope = CoroutineScope(Dispatchers.IO)

    @JvmStatic
    fun track(event: ImpressionEventDetails) {
        scope.launch {
            mutex.withLock {
                pendingEvents.add(event)
            }
        }
    }

    @JvmStatic
    fun flush() {
        scope.launch {
            flushPending()
        }
    }

    private suspend fun flushPending() {
        val batch = mutex.withLock {
            // Returns from flushPending itself, since withLock is inline, so an empty queue skips
            // the network call.
            if (pendingEvents.isEmpty()) return
            val snapshot = pendingEvents.toList()
            pendingEvents.clear()
            snapshot
        }

        batch.joinToString(){it.dramaId}

        try {
            val deviceId = preferences.getDeviceId()
            val sessionId = preferences.getSessionId()
            val userState = dataStore.getUserState().name
            val context = ImpressionContext(deviceId, sessionId, userState)
            // Every request in the batch shares one context, read once per flush.
            val apiBatch = batch.map { toImpressionRequest(context, it) }

            val resultFlow = impressionUseCase(apiBatch)
            resultFlow.first()
        } catch (e: Exception) {
            // The batch was already taken from the queue, so a failed send drops it.
        }
    }
}
