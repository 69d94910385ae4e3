/*
 * Room migration from schema 18 to 19 that adds a non-null stop_reason column to WorkSpec, giving
 * existing rows the default -256.
 */
package unnamed;

public final class WorkSpecStopReasonMigration extends androidx.room.migration.Migration
{
    public WorkSpecStopReasonMigration() {
        super(18, 19);
    }

    @Override
    public final void migrate(final androidx.sqlite.SQLiteConnection connection) {
        connection.getClass();
        androidx.sqlite.SQLite.execSQL(connection, "ALTER TABLE `WorkSpec` ADD COLUMN `stop_reason` INTEGER NOT NULL DEFAULT -256");
    }
}
