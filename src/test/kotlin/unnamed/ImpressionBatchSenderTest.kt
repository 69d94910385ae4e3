/*
 * Checks ImpressionBatchSender against an in-memory EventStore. sendAll splits 25 events into
 * uploads of at most 10, and sendInBatches stops at the first failed upload. Sent events are
 * removed through insertEvents, which in FakeStore deletes the given ids and counts how many
 * existed.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ImpressionBatchSenderTest {
    /** An in-memory event store whose upload fails from the failAt-th call on. */
    private class FakeStore(count: Int, val failAt: Int = Int.MAX_VALUE) : EventStore {
        /**
         * Ids 1..count map to records. associateWith keeps insertion order, so fetchEvents returns
         * the lowest ids first.
         */
        val events = (1L..count).associateWith { EventRecord("e$it", emptyMap(), "$it", "s") }.toMutableMap()
        /**
         * The size of each upload call, in order.
         */
        val uploads = mutableListOf<Int>()
        override suspend fun insertEvent(event: EventRecord) = Result.success(0L)
        override suspend fun countEvents() = Result.success(events.size)
        override suspend fun fetchEvents(limit: Int) = Result.success(events.entries.take(limit).map { it.key to it.value })
        /**
         * Removes each id that is present; unknown ids and repeats of an already removed id are
         * not counted.
         */
        override suspend fun insertEvents(ids: List<Long>) = Result.success(ids.count { events.remove(it) != null })
        override suspend fun uploadEvents(events: List<EventRecord>, appId: String, appKey: String): Result<Unit> {
            uploads += events.size
            // uploads.size includes the current call, so failAt = 2 fails the second upload and
            // every later one.
            return if (uploads.size >= failAt) Result.failure(Exception("503")) else Result.success(Unit)
        }
    }

    @Test
    fun sendsInBatchesAndRemovesSentEvents() = runBlocking {
        val store = FakeStore(25)
        ImpressionBatchSender(store).sendAll(10, "org", "app")
        // 25 events at 10 per batch give uploads of 10, 10 and then the remaining 5.
        assertEquals(listOf(10, 10, 5), store.uploads)
        assertEquals(0, store.events.size)
    }

    @Test
    fun stopsAtFirstRejectedBatchAndKeepsItsEvents() = runBlocking {
        val store = FakeStore(25, failAt = 2)
        // The first batch of 10 succeeds and is removed. The second is rejected, so sending stops
        // with 10 sent and 15 left.
        assertEquals(10, ImpressionBatchSender(store).sendInBatches(25, 10, "org", "app"))
        assertEquals(listOf(10, 10), store.uploads)
        assertEquals(15, store.events.size)
    }
}
