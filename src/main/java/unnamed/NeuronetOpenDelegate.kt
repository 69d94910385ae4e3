/*
 * Gives Room the schema of one table, analytics_sdk_events, at version 1. Room calls
 * createAllTables on a new database, dropAllTables when it rebuilds one, and onValidateSchema to
 * compare the table on disk with the columns the entity expects. The identity hash is written into
 * room_master_table on creation and passed to the base class as both identity and legacy hash, so
 * Room can tell whether a stored database matches this schema. onOpen hands the connection to the
 * database's invalidation tracker; the other hooks do nothing.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.lorrilin.neuronet.data.database.NeuronetDatabase_Impl

/** Creates, drops and checks the analytics event table of NeuronetDatabase (schema version 1). */
class NeuronetOpenDelegate(private val database: NeuronetDatabase_Impl) :
    RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row; every other column is
        // NOT NULL text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `analytics_sdk_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_name` TEXT NOT NULL, `event_data` TEXT NOT NULL, `time_stamp` TEXT NOT NULL, `session_time_stamp` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row under the fixed id, so recreating the tables never
        // adds a second hash row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `analytics_sdk_events`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {}

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Primary-key position is 1 for id and 0 for every other column; a type, nullability or
        // key difference from what TableInfo.read reports fails validation.
        val columns = linkedMapOf(
            "id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "event_name" to TableInfo.Column("event_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "event_data" to TableInfo.Column("event_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "time_stamp" to TableInfo.Column("time_stamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "session_time_stamp" to TableInfo.Column("session_time_stamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
        )
        val expected = TableInfo("analytics_sdk_events", columns, emptySet(), emptySet())
        val existing = TableInfo.read(connection, "analytics_sdk_events")
        // On mismatch the message carries both table descriptions, expected and found.
        return if (expected == existing) ValidationResult(true, null)
        else ValidationResult(false, "analytics_sdk_events(EventEntity).\n Expected:\n$expected\n Found:\n$existing")
    }

    private companion object {
        const val IDENTITY_HASH = "6b1f3a0e9d2c4e5f8a7b6c5d4e3f2a1b"
    }
}
