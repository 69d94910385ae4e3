package unnamed

import androidx.room.migration.Migration

/** Every schema step of AppDatabase, for Room.Builder.addMigrations. */
object Migrations {
    @JvmField
    val ALL: Array<Migration> = arrayOf(RecentSearchMigration())
}
