package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/** androidx.sqlite's execSQL under the made-up name the Room open delegate copy (AppDatabaseOpenDelegate) calls it by. */
public final class SqlExecutor {
    private SqlExecutor() {}

    public static void execSQL(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
