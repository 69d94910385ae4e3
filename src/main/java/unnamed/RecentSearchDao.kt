package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** Room DAO of the recent_search table (AppDatabase.getRecentSearchDao); its queries run on [RecentSearchDaoImpl.db]. */
interface RecentSearchDao {
    suspend fun deleteAll()
}

class RecentSearchDaoImpl(val db: RoomDatabase) : RecentSearchDao {
    override suspend fun deleteAll() {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM recent_search").use { it.step() }
        }
    }
}

typealias RecentSearchDao_Impl = RecentSearchDaoImpl
