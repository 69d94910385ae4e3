package unnamed

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UlinkDataSyncerTest {
    private val sdk = SdkInstance2(InstanceMeta("app", true))

    private fun database(withTable: Boolean = true) = SQLiteDatabase.create(null).apply {
        if (withTable) execSQL(
            "CREATE TABLE ULINK_DATA_POINTS (_id INTEGER PRIMARY KEY, campaign_info TEXT, " +
                "event_timestamp INTEGER, debug_meta TEXT, meta TEXT)"
        )
    }

    private fun rows(db: SQLiteDatabase) =
        db.rawQuery("SELECT _id, campaign_info, event_timestamp FROM ULINK_DATA_POINTS ORDER BY _id", null).use {
            generateSequence { if (it.moveToNext()) "${it.getInt(0)}:${it.getString(1)}:${it.getLong(2)}" else null }.toList()
        }

    @Test
    fun syncCopiesEveryRowWithItsId() {
        val source = database()
        for (i in 1..3) source.execSQL("INSERT INTO ULINK_DATA_POINTS VALUES ($i, 'c$i', ${i * 100}, '{}', '{\"r\":$i}')")
        val target = database()

        UlinkDataSyncer().syncDataPoints(sdk, DatabaseAccessor(source), DatabaseAccessor(target))

        assertEquals(listOf("1:c1:100", "2:c2:200", "3:c3:300"), rows(target))
        assertEquals(rows(source), rows(target))
    }

    @Test
    fun encryptionMigrationCopiesUlinkRowsOnlyWhenTheStateChanged() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val plain = database().apply { execSQL("INSERT INTO ULINK_DATA_POINTS VALUES (7, 'c7', 700, '{}', '{}')") }
        val encrypted = database()
        val prefs = context.getSharedPreferences("migration", 0)
        fun migrate() = EncryptionMigrationTask(
            sdk,
            MigrationContext(KeyValueStore(prefs), mapOf("unEncryptedDBAdapter" to DatabaseAccessor(plain), "encryptedDBAdapter" to DatabaseAccessor(encrypted))),
            UlinkDataSyncer(), context, "test",
        ).run()

        prefs.edit().putString("previousStorageEncryptionState", "ENCRYPTED").putString("currentStorageEncryptionState", "ENCRYPTED").commit()
        migrate()
        assertEquals(emptyList<String>(), rows(encrypted))

        prefs.edit().putString("previousStorageEncryptionState", "NON_ENCRYPTED").commit()
        migrate()
        assertEquals(listOf("7:c7:700"), rows(encrypted))
    }

    @Test
    fun missingSourceTableIsCaughtAndCopiesNothing() {
        val target = database()

        UlinkDataSyncer().setupNotification(
            org.robolectric.RuntimeEnvironment.getApplication(), sdk, sdk,
            DatabaseAccessor(target), DatabaseAccessor(database(withTable = false)),
        )

        assertEquals(emptyList<String>(), rows(target))
    }
}
