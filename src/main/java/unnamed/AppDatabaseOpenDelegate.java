package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import story.tv.drama.reels.core.feature.db.AppDatabase_Impl;

public final class AppDatabaseOpenDelegate extends androidx.room.j {
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        super(2, "", "");

        this.database = database;
    }

    @Override
    public final void a(WorkSpecDao database) {
        database.getClass();

        SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS `user_experiment` (`experiment_name` TEXT NOT NULL, `experiment_value` INTEGER NOT NULL, PRIMARY KEY(`experiment_name`))");
        SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS `recent_search` (`search_query` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`search_query`))");
        SqlExecutor.execSQL(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlExecutor.execSQL(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f4cb454e7852f502279393d0f5d5081b')");
    }

    @Override
    public final void b(WorkSpecDao database) {
        database.getClass();

        SqlExecutor.execSQL(database, "DROP TABLE IF EXISTS `user_experiment`");
        SqlExecutor.execSQL(database, "DROP TABLE IF EXISTS `recent_search`");
    }

    @Override
    public final void c(WorkSpecDao database) {
        database.getClass();
    }

    @Override
    public final void d(WorkSpecDao database) {
        database.getClass();

        int version = AppDatabase_Impl.version;
        this.database.m(database);
    }

    @Override
    public final void e(WorkSpecDao database) {
        database.getClass();
    }

    @Override
    public final void f(WorkSpecDao database) {
        database.getClass();

        ScopeCloser.close(database);
    }

    @Override
    public final androidx.room.j.a g(WorkSpecDao database) {
        database.getClass();

        Map<String, SortableEntries.Column> map = new LinkedHashMap<>();
        map.put("experiment_name", new SortableEntries.Column("experiment_name", "TEXT", true, 1, (String) null, 1));
        map.put("experiment_value", new SortableEntries.Column("experiment_value", "INTEGER", true, 0, (String) null, 1));

        LinkedHashSet<SortableEntries.ForeignKey> foreignKeys = new LinkedHashSet();
        LinkedHashSet<SortableEntry> indices = new LinkedHashSet();
        SortableEntries entries = new SortableEntries("user_experiment", map, foreignKeys, indices);

        SortableEntries.Factory companion = SortableEntries.Companion;
        SortableEntries.Factory reader = null;
        companion.getClass();

        SortableEntries queryResult = reader.read(database, "user_experiment");
        if (!entries.equals(queryResult)) {
            return new androidx.room.j.a(false, "user_experiment(story.tv.drama.reels.core.feature.abExperiments.data.database.UserExperimentEntity).\n Expected:\n" + entries + "\n Found:\n" + queryResult);
        } else {
            Map<String, SortableEntries.Column> columns2 = new LinkedHashMap();
            columns2.put("search_query", new SortableEntries.Column("search_query", "TEXT", true, 1, (String) null, 1));
            columns2.put("timestamp", new SortableEntries.Column("timestamp", "INTEGER", true, 0, (String) null, 1));

            LinkedHashSet<SortableEntries.ForeignKey> foreignKeys2 = new LinkedHashSet();
            LinkedHashSet<SortableEntry> indices2 = new LinkedHashSet();
            SortableEntries entries2 = new SortableEntries("recent_search", columns2, foreignKeys2, indices2);

            SortableEntries.Factory secondReader = null;

            queryResult = secondReader.read(database, "recent_search");
            return !entries2.equals(queryResult) ? new androidx.room.j.a(false, "recent_search(story.tv.drama.reels.feature.search.data.database.RecentSearchEntity).\n Expected:\n" + entries2 + "\n Found:\n" + queryResult) : new androidx.room.j.a(true, null);
        }
    }
}
