/*
 * Builds a database file the way schema version 1 left it, then opens it with Room at the current
 * version so RecentSearchMigration runs and Room checks the resulting schema. The test passes if
 * nothing throws.
 */
package story.tv.drama.reels.core.feature.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RecentSearchDaoImpl
import unnamed.RecentSearchMigration

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun version1DatabaseMigratesAndValidates(): Unit = runBlocking {
        // a database as version 1 left it: experiments only, no recent_search table
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("stv-v1.db").apply { parentFile?.mkdirs() }, null).apply {
            // This table must match what Room expects for user_experiment, or the schema check
            // fails for reasons that have nothing to do with the migration.
            execSQL("CREATE TABLE `user_experiment` (`experiment_name` TEXT NOT NULL, `experiment_value` INTEGER NOT NULL, PRIMARY KEY(`experiment_name`))")
            // Setting version writes the file's user version, which Room reads to decide that a
            // migration from 1 has to run.
            version = 1
            close()
        }
        // opening at version 2 runs the migration, then the open delegate's schema check
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "stv-v1.db").addMigrations(RecentSearchMigration()).build()
        (db.getRecentSearchDao() as RecentSearchDaoImpl).deleteAll()
        db.close()
    }
}
