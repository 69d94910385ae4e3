package unnamed

/** The DAO of the analytics event table (analytics_sdk_events). */
interface EventDao {
    suspend fun deleteByIds(ids: List<Long>): Int
}
