/*
 * Defines the Room schema, version 2, for two tables: user_experiment keyed by experiment_name and
 * recent_search keyed by search_query. Room calls createAllTables on a fresh database,
 * dropAllTables when it discards the schema, and onValidateSchema after migrations to compare each
 * table's expected layout with what SQLite reports. onPreMigrate and onOpen run around those
 * steps, and the open hook passes the live connection on to the owning database object.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import story.tv.drama.reels.core.feature.db.AppDatabase_Impl;

public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * The generated database that owns this delegate; only onOpen uses it.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        super(2, "", "");

        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection database) {
        // Forces a NullPointerException on a null connection before any SQL runs; the same call
        // opens every hook below.
        database.getClass();

        // IF NOT EXISTS lets this run against a file that already has the table without failing.
        // Both tables use a text primary key, so a second row with the same experiment name or
        // search query conflicts instead of adding a duplicate.
        SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS `user_experiment` (`experiment_name` TEXT NOT NULL, `experiment_value` INTEGER NOT NULL, PRIMARY KEY(`experiment_name`))");
        SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS `recent_search` (`search_query` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`search_query`))");
        // room_master_table holds the identity row with id 42 that Room compares on later opens;
        // INSERT OR REPLACE overwrites that row rather than failing when it exists.
        SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlExecutor.execSQL(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f4cb454e7852f502279393d0f5d5081b')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection database) {
        database.getClass();

        // Only the two entity tables are dropped; room_master_table stays.
        SqlExecutor.execSQL(database, "DROP TABLE IF EXISTS `user_experiment`");
        SqlExecutor.execSQL(database, "DROP TABLE IF EXISTS `recent_search`");
    }

    @Override
    public final void onCreate(SQLiteConnection database) {
        database.getClass();
    }

    @Override
    public final void onOpen(SQLiteConnection database) {
        database.getClass();

        this.database.m(database);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection database) {
        database.getClass();
    }

    @Override
    public final void onPreMigrate(SQLiteConnection database) {
        database.getClass();

        // Removes full-text-search sync triggers before migrations alter the tables.
        DBUtil.dropFtsSyncTriggers(database);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection database) {
        database.getClass();

        Map<String, TableInfo.Column> map = new LinkedHashMap<>();
        // The column arguments begin with name, type, not-null flag and primary key position;
        // position 1 marks experiment_name as the only key column, and 0 marks experiment_value as
        // outside the key.
        map.put("experiment_name", new TableInfo.Column("experiment_name", "TEXT", true, 1, (String) null, 1));
        map.put("experiment_value", new TableInfo.Column("experiment_value", "INTEGER", true, 0, (String) null, 1));

        LinkedHashSet<TableInfo.ForeignKey> foreignKeys = new LinkedHashSet();
        LinkedHashSet<TableInfo.Index> indices = new LinkedHashSet();
        // The expected table has no foreign keys and no indices, so any extra index found in the
        // file makes the comparison fail.
        TableInfo entries = new TableInfo("user_experiment", map, foreignKeys, indices);

        TableInfo.Companion companion = TableInfo.Companion;
        companion.getClass();

        // Reads the real layout of the table from the connection; TableInfo equality then compares
        // it with the expectation above.
        TableInfo queryResult = companion.read(database, "user_experiment");
        if (!entries.equals(queryResult)) {
            // Validation stops at the first mismatch, so recent_search is not checked when
            // user_experiment is wrong; the message names the entity class and shows both layouts.
            return new RoomOpenDelegate.ValidationResult(false, "user_experiment(story.tv.drama.reels.core.feature.abExperiments.data.database.UserExperimentEntity).\n Expected:\n" + entries + "\n Found:\n" + queryResult);
        } else {
            Map<String, TableInfo.Column> columns2 = new LinkedHashMap();
            columns2.put("search_query", new TableInfo.Column("search_query", "TEXT", true, 1, (String) null, 1));
            columns2.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, (String) null, 1));

            LinkedHashSet<TableInfo.ForeignKey> foreignKeys2 = new LinkedHashSet();
            LinkedHashSet<TableInfo.Index> indices2 = new LinkedHashSet();
            TableInfo entries2 = new TableInfo("recent_search", columns2, foreignKeys2, indices2);

            queryResult = companion.read(database, "recent_search");
            // A valid result needs both tables to match.
            return !entries2.equals(queryResult) ? new RoomOpenDelegate.ValidationResult(false, "recent_search(story.tv.drama.reels.feature.search.data.database.RecentSearchEntity).\n Expected:\n" + entries2 + "\n Found:\n" + queryResult) : new RoomOpenDelegate.ValidationResult(true, null);
        }
    }
}
