package unnamed

import androidx.room.RoomDatabase

/**
 * The DAO keeps only the database reference.
 */
internal class WorkProgressDaoImpl(
    val __db: RoomDatabase,
) : WorkProgressDao {
    init {
        // The adapter instance is created but not kept.
        WorkProgressInsertionAdapter()
    }

    companion object
}
