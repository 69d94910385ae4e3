/*
 * Persists debugger state for one SDK instance. Crash traces and synced-crash records go into the
 * CRASH_DATA and SYNCED_CRASHES tables, while the logs-enabled flag, the debugger session id and
 * the log configuration live in the instance's preference store. Each database method logs on
 * entry, catches any Throwable, logs it and falls back to false, an empty list or the count
 * reached so far. EntityMapper turns entities into insert values and cursor rows back into
 * entities. The log configuration is kept as a JSON string written with kotlinx.serialization.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.moengage.core.internal.model.logging.DebuggerLogConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.EmptyList;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

import org.jetbrains.annotations.NotNull;

public final class CrashDebuggerStore implements DebuggerStore {

    /**
     * Built with the context and logger; its conversion methods are called statically, so callers
     * only null-check this instance before using them.
     */
    public final EntityMapper crashMapper;

    /**
     * Taken from sdkInstance.database at construction; inserts and queries go through it directly,
     * deletes through its adapter.
     */
    public final DatabaseAccessor database;

    /**
     * Supplies the preference store behind the logs flag, session id and log config keys.
     */
    public final SdkInstance prefs;

    public final SdkInstance2 logger;

    public CrashDebuggerStore(@NotNull Context context, @NotNull SdkInstance sdkInstance, @NotNull SdkInstance2 logger) {
        this.prefs = sdkInstance;
        this.logger = logger;
        this.crashMapper = new EntityMapper(context, logger);
        this.database = sdkInstance.database;
    }

    @Override // unnamed.DebuggerStore
    public boolean isLogsEnabled() {
        // Reads false when the key has never been written.
        return this.prefs.preferences.getBoolean("enable_logs", false);
    }

    @Override // unnamed.DebuggerStore
    public void clearLogConfig() {
        this.prefs.preferences.remove("core_debugger_log_config");
    }

    @Override // unnamed.DebuggerStore
    public boolean saveCrash(CrashDataEntity crash) {
        SdkInstance2 sdkInstance2 = this.logger;
        try {
            Logger4.log(sdkInstance2.getLogger(), 0, null, null, new CrashStoreLogMessage(this, 22), 7);
            DatabaseAccessor databaseAccessor = this.database;
            this.crashMapper.getClass();
            // An insert result of -1 means failure, so any other row id counts as a successful
            // save.
            return databaseAccessor.insert("CRASH_DATA", EntityMapper.toCrashValues(crash)) != -1;
        } catch (Throwable th) {
            Logger4.log(sdkInstance2.getLogger(), 1, th, null, new CrashStoreLogMessage(this, 23), 4);
            return false;
        }
    }

    @Override // unnamed.DebuggerStore
    public boolean saveSyncedCrash(SyncedCrashEntity syncedCrash) {
        SdkInstance2 sdkInstance2 = this.logger;
        try {
            Logger4.log(sdkInstance2.getLogger(), 0, null, null, new CrashStoreLogMessage(this, 20), 7);
            DatabaseAccessor databaseAccessor = this.database;
            this.crashMapper.getClass();
            // Same -1 failure rule as saveCrash, but against the synced-crash table with synced
            // values.
            return databaseAccessor.insert("SYNCED_CRASHES", EntityMapper.toSyncValues(syncedCrash)) != -1;
        } catch (Throwable th) {
            Logger4.log(sdkInstance2.getLogger(), 1, th, null, new CrashStoreLogMessage(this, 21), 4);
            return false;
        }
    }

    @Override // unnamed.DebuggerStore
    public List getCrashes() {
        SdkInstance2 sdkInstance2 = this.logger;
        Cursor cursor = null;
        try {
            Logger4.log(sdkInstance2.getLogger(), 0, null, null, new CrashStoreLogMessage(this, 24), 7);
            DatabaseAccessor databaseAccessor = this.database;
            // Selects id, trace, crash time and crash id, ordered by crash_time ascending so the
            // oldest crashes come first.
            cursor = databaseAccessor.query("CRASH_DATA", new QueryOptions(new String[]{"_id", "trace", "crash_time", "crash_id"}, null, null, null, "crash_time ASC", 30, 12, null));
            // A null cursor or a cursor with no rows returns the shared empty list without
            // touching the mapper.
            if (cursor == null || !cursor.moveToFirst()) {
                Logger4.log(sdkInstance2.getLogger(), 0, null, null, new CrashStoreLogMessage(this, 25), 7);
                return EmptyList.INSTANCE;
            }
            // The do-while reads the current row before advancing, which works because moveToFirst
            // has already placed the cursor on row one.
            List builder = kotlin.collections.CollectionsKt.createListBuilder();
            do {
                EntityMapper entityMapper = this.crashMapper;
                entityMapper.getClass();
                builder.add(EntityMapper.crashFromCursor(cursor));
            } while (cursor.moveToNext());
            List iterable = kotlin.collections.CollectionsKt.build(builder);
            // Second pass turns each entity into a CrashData that carries the same id, trace, time
            // and crash id, in a list sized to the entity count.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            ListIterator it = iterable.listIterator(0);
            while (it.hasNext()) {
                CrashDataEntity crashDataEntity = (CrashDataEntity) it.next();
                arrayList.add(new CrashData(crashDataEntity.getId(), crashDataEntity.getTrace(), crashDataEntity.getTime(), crashDataEntity.getCrashId()));
            }
            return arrayList;
        } catch (Throwable th) {
            Logger4.log(sdkInstance2.getLogger(), 1, th, null, new CrashStoreLogMessage(this, 26), 4);
            return EmptyList.INSTANCE;
        } finally {
            // Runs on every path, including the early empty return and the error fallback, so no
            // cursor is left open.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override // unnamed.DebuggerStore
    public boolean hasSyncedCrash(String trace) {
        SdkInstance2 sdkInstance2 = this.logger;
        Cursor cursor = null;
        try {
            try {
                Logger4.log(sdkInstance2.getLogger(), 0, null, null, new CrashStoreLogMessage(this, 27), 7);
                DatabaseAccessor databaseAccessor = this.database;
                // Matches rows whose trace equals the argument exactly, with the value bound as a
                // query parameter.
                cursor = databaseAccessor.query("SYNCED_CRASHES", new QueryOptions(new String[]{"_id", "trace", "synced_time"}, new WhereClause("trace = ?", new String[]{trace}), null, null, null, 0, 60, null));
                // Only existence matters: one or more matching rows give true, while a null
                // cursor, zero rows or a caught exception give false.
                if (cursor != null && cursor.getCount() != 0) {
                    return true;
                }
            } catch (Throwable th) {
                Logger4.log(sdkInstance2.getLogger(), 1, th, null, new CrashStoreLogMessage(this, 15), 4);
            }
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override // unnamed.DebuggerStore
    public void setSdkSessionId(String sessionId) {
        this.prefs.preferences.putString("sdk_debugger_session_id", sessionId);
    }

    @Override // unnamed.DebuggerStore
    public int deleteCrashes(ArrayList crashes) {
        SdkInstance2 sdkInstance2 = this.logger;
        // Running total of deleted rows; if a later delete throws, the catch still returns the
        // count reached so far, so the result can reflect a partial deletion.
        int i = 0;
        try {
            Logger4.log(sdkInstance2.getLogger(), 0, null, null, new CrashStoreLogMessage(this, 18), 7);
            Iterator it = crashes.iterator();
            while (it.hasNext()) {
                // Deletes one row per entity by its _id; an id that no longer exists adds 0, and a
                // -1 result is not added.
                int deleted = this.database.adapter.delete("CRASH_DATA", new WhereClause("_id = ?", new String[]{String.valueOf(((CrashDataEntity) it.next()).getId())}));
                if (deleted != -1) {
                    i += deleted;
                }
            }
            return i;
        } catch (Throwable th) {
            Logger4.log(sdkInstance2.getLogger(), 1, th, null, new CrashStoreLogMessage(this, 19), 4);
            return i;
        }
    }

    @Override // unnamed.DebuggerStore
    public void setLogConfig(DebuggerLogConfig logConfig) {
        PreferenceStore preferenceStore = this.prefs.preferences;
        Json.Default json = Json.Default;
        json.getSerializersModule();
        // Serialises the config with the default Json instance and stores it under the same key
        // that getLogConfig reads and clearLogConfig removes.
        preferenceStore.putString("core_debugger_log_config", json.encodeToString((SerializationStrategy) DebuggerLogConfig.Companion.serializer(), logConfig));
    }

    @Override // unnamed.DebuggerStore
    public void clearSdkSessionId() {
        this.prefs.preferences.remove("sdk_debugger_session_id");
    }

    @Override // unnamed.DebuggerStore
    public DebuggerLogConfig getLogConfig() {
        String string = this.prefs.preferences.getString("core_debugger_log_config", null);
        // With nothing stored, a fresh default is returned; a stored string that fails to decode
        // is not caught here, so the exception reaches the caller.
        if (string != null) {
            return (DebuggerLogConfig) Json.Default.decodeFromString((DeserializationStrategy) DebuggerLogConfig.Companion.serializer(), string);
        }
        DebuggerLogConfig.Companion.getClass();
        // A new default config with fixed arguments is built on every call that finds no stored
        // value.
        return new DebuggerLogConfig(3, false, -1L);
    }

    @Override // unnamed.DebuggerStore
    public boolean hasCrash(String trace) {
        SdkInstance2 sdkInstance2 = this.logger;
        Cursor cursor = null;
        try {
            try {
                Logger4.log(sdkInstance2.getLogger(), 0, null, null, new CrashStoreLogMessage(this, 16), 7);
                DatabaseAccessor databaseAccessor = this.database;
                // Same existence check as hasSyncedCrash, run against CRASH_DATA with that table's
                // columns.
                cursor = databaseAccessor.query("CRASH_DATA", new QueryOptions(new String[]{"_id", "trace", "crash_time", "crash_id"}, new WhereClause("trace = ?", new String[]{trace}), null, null, null, 0, 60, null));
                if (cursor != null && cursor.getCount() != 0) {
                    return true;
                }
            } catch (Throwable th) {
                Logger4.log(sdkInstance2.getLogger(), 1, th, null, new CrashStoreLogMessage(this, 17), 4);
            }
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override // unnamed.DebuggerStore
    public void setLogsEnabled(boolean value) {
        this.prefs.preferences.putBoolean("enable_logs", value);
    }

    @Override // unnamed.DebuggerStore
    public String getSdkSessionId() {
        // Null until a session id is set, and again after clearSdkSessionId.
        return this.prefs.preferences.getString("sdk_debugger_session_id", null);
    }
}
