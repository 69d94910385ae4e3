/*
 * Room migration from database version 4 to 5 that adds two NOT NULL integer columns to the
 * workspec table; existing rows get -1 in both.
 */
package unnamed;

public final class WorkSpecMigration4To5 extends androidx.room.migration.Migration {

    public static final WorkSpecMigration4To5 INSTANCE = new WorkSpecMigration4To5();

    private WorkSpecMigration4To5() {
        super(4, 5);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.getClass();
        db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
        db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
    }
}
