package unnamed

/** The DAO of the analytics event table (analytics_sdk_events). */
interface EventDao {
    suspend fun deleteByIds(ids: List<Long>): Int
    suspend fun insertEvent(event: EventEntity): Long
    suspend fun getEventCount(): Int
    suspend fun getOldestEvents(limit: Int): List<EventEntity>
}
