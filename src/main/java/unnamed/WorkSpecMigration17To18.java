/*
 * Room migration from schema 17 to 18 that adds two non-null integer columns to WorkSpec, with
 * defaults that existing rows receive.
 */
package unnamed;

public final class WorkSpecMigration17To18 extends androidx.room.migration.Migration {

    public WorkSpecMigration17To18() {
        super(17, 18);
    }

    @Override
    public final void migrate(androidx.sqlite.SQLiteConnection db) {

      
        // A null connection throws NullPointerException here, before any SQL runs.
        db.getClass();
        

        
        // Long.MAX_VALUE is concatenated as its decimal digits, so every existing row gets that
        // override time. The generation column added next defaults to 0.
        androidx.sqlite.SQLite.execSQL(db , "ALTER TABLE `WorkSpec` " + "ADD COLUMN `next_schedule_time_override` INTEGER NOT NULL DEFAULT " + Long.MAX_VALUE);
        
        androidx.sqlite.SQLite.execSQL(db , "ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0");

    }
}
