/*
 * Room migration from schema version 1 to 2 that creates the recent_search table, keyed by
 * search_query with a non-null integer timestamp. Because of IF NOT EXISTS it does nothing when a
 * table of that name is already present.
 */
package unnamed;

public final class RecentSearchMigration extends androidx.room.migration.Migration
{
    public RecentSearchMigration() {
        super(1, 2);
    }

    @Override
    public final void migrate(final androidx.sqlite.SQLiteConnection workSpecDao) {
        // getClass acts as a null check, so a null connection throws NullPointerException before
        // any SQL runs.
        workSpecDao.getClass();
        androidx.sqlite.SQLite.execSQL(workSpecDao, "CREATE TABLE IF NOT EXISTS `recent_search` (`search_query` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`search_query`))");
    }
}
