package unnamed

/** The Neuronet event store as ImpressionBatchSender and RefreshCoordinator use it: stored events paired with their ids. */
interface EventStore {
    suspend fun insertEvent(event: EventRecord): Result<Long>
    suspend fun countEvents(): Result<Int>
    suspend fun fetchEvents(limit: Int): Result<List<Pair<Long, EventRecord>>>
    suspend fun insertEvents(ids: List<Long>): Result<Int>
    suspend fun uploadEvents(events: List<EventRecord>, appId: String, appKey: String): Result<Unit>
}
