package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** Room DAO of the recent_search table (AppDatabase.getRecentSearchDao); its queries run on [RecentSearchDaoImpl.db]. */
interface RecentSearchDao {
    suspend fun deleteAll()

    companion object {
        /** Saves [query] as the newest recent search, in one transaction (SuspendRestartContinuation2 names this call). */
        @JvmStatic
        suspend fun execute(dao: RecentSearchDao, query: String) {
            performSuspending((dao as RecentSearchDaoImpl).db, false, true) { connection ->
                connection.prepare("INSERT OR REPLACE INTO recent_search (search_query, timestamp) VALUES (?, ?)").use {
                    it.bindText(1, query)
                    it.bindLong(2, System.currentTimeMillis())
                    it.step()
                }
            }
        }
    }
}

class RecentSearchDaoImpl(val db: RoomDatabase) : RecentSearchDao {
    override suspend fun deleteAll() {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM recent_search").use { it.step() }
        }
    }
}

typealias RecentSearchDao_Impl = RecentSearchDaoImpl
