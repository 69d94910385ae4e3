/*
 * Moves one SDK instance's stored data between the encrypted and plain stores. deleteDatabase
 * builds a second SdkInstance whose security config matches the store to delete and opens
 * accessors for it and for the live instance. It then either copies tables through
 * migrateDatabases or only reports the storage state, closes both databases and deletes the file
 * named for that store. migratePreferences reads every entry of the given preference store through
 * getPreferences, clears the preference file named for that type, and rewrites the entries through
 * the instance's StorageEditor. Errors in either entry point are logged rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.moengage.core.config.StorageEncryptionConfig;
import com.moengage.core.config.StorageSecurityConfig;
import com.moengage.core.internal.storage.encrypted.EncryptedStorageHandler;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * This class serves to migrate data from encrypted storage provider to non-encrypted storage provider
 * or from non-encrypted storage provider to encrypted storage provider.
 */
public final class StorageMigrator {
    @NotNull
    public final Context context;

    @NotNull
    public final SdkInstance sdk;

    public StorageMigrator(@NotNull Context context, @NotNull SdkInstance sdk) {
        this.context = context;
        this.sdk = sdk;
    }

    /**
     * This function deletes the database for given storage type.
     *
     * @param storageType The storage type enum
     */
    public void deleteDatabase(@NotNull EncryptionMode storageType) {
        try {
            Logger4.log(sdk.logger(), 0, null, null, new IndexedMessageSupplier(4, this, storageType), 7);
            // auxSdk shares sdk's meta but carries a config whose encryption flag matches
            // storageType, plus sdk's remote config.
            SdkConfig sdkConfig = new SdkConfig(sdk.meta.appId);
            EncryptionMode encryptionMode;
            // This switch only maps the type; an unlisted constant throws IllegalStateSignal,
            // which the catch below logs.
            switch (storageType) {
                case ENCRYPTED:
                    encryptionMode = EncryptionMode.ENCRYPTED;
                    break;
                case NON_ENCRYPTED:
                    encryptionMode = EncryptionMode.NON_ENCRYPTED;
                    break;
                default:
                    throw new IllegalStateSignal();
            }
            sdkConfig.setSecurityConfig(new StorageSecurityConfig(new StorageEncryptionConfig(encryptionMode == EncryptionMode.ENCRYPTED)));
            sdkConfig.setRemoteConfig(sdk.sdkContext.getRemoteConfig());
            SdkInstance auxSdk = new SdkInstance(sdk.meta, sdkConfig);
            DatabaseAccessor auxDbAccessor = new DatabaseAccessor(context, auxSdk);
            // dbAccessor uses the live instance, so the two accessors differ only in the config
            // built above.
            DatabaseAccessor dbAccessor = new DatabaseAccessor(context, sdk);
            // For NON_ENCRYPTED the tables are copied first; if any table fails, migrateDatabases
            // throws, and the catch skips the deletion below, leaving the database in place.
            switch (storageType) {
                case ENCRYPTED:
                    // For ENCRYPTED nothing is copied; only trackStorageState runs, with the live
                    // accessor passed before the auxiliary one.
                    AnalyticsTracker4.INSTANCE.trackStorageState(
                            sdk,
                            EncryptionMode.ENCRYPTED,
                            EncryptionMode.NON_ENCRYPTED, auxSdk, dbAccessor, auxDbAccessor);
                    break;
                case NON_ENCRYPTED:
                    migrateDatabases(context, auxSdk, sdk, auxDbAccessor, dbAccessor);
                    break;
                default:
                    throw new IllegalStateSignal();
            }

            // Both databases are closed before the file is deleted.
            auxDbAccessor.dbAdapter.databaseHelper.getWritableDatabase().close();
            dbAccessor.dbAdapter.databaseHelper.getWritableDatabase().close();

            String dbName;

            switch (storageType) {
                case ENCRYPTED:
                    // The default instance uses the bare name, and others append the app id, e.g.
                    // app id A1 gives MOEInteractions_Encrypted_A1.
                    dbName =
                            sdk.meta.isDefaultInstance
                                    ? "MOEInteractions_Encrypted"
                                    : "MOEInteractions_Encrypted_" + sdk.meta.appId;
                    break;
                case NON_ENCRYPTED:
                    dbName = sdk.meta.isDefaultInstance
                            ? "MOEInteractions"
                            : "MOEInteractions_" + sdk.meta.appId;
                    break;
                default:
                    throw new IllegalStateSignal();
            }
            Objects.requireNonNull(context);
            context.deleteDatabase(dbName);
            Logger4.log(sdk.logger(), 0, null, null, new LazyValueSupplier(this, 1), 7);
        } catch (Throwable e) {
            // Any failure, including the rethrow from migrateDatabases, is only logged and the
            // method returns normally.
            Logger4.log(sdk.logger(), 1, e, null, new LazyValueSupplier(this, 2), 4);
        }
    }

    public void migratePreferences(@NotNull StorageType storageType) {
        Objects.requireNonNull(storageType);
        SdkInstance sdkInstance = this.sdk;

        try {
            Logger4.log(sdk.logger(), 0, null, null, new MessageSupplier(this, 29), 7);

            // Returns early when the plain store is requested while the live config has encryption
            // turned off.
            if (storageType == StorageType.NON_ENCRYPTED
                    && !sdk.sdkContext.getSecurityConfig().getStorageEncryptionConfig().isEncryptionEnabled()) {
                Logger4.log(sdk.logger(), 0, null, null, new LazyValueSupplier(this, 3), 7);
                return;
            }

            SharedPreferences oldSharedPreferences = getPreferences(storageType);
            // getPreferences returns null when no encrypted storage handler exists or the type is
            // not handled.
            if (oldSharedPreferences == null) {
                Logger4.log(sdk.logger(), 0, null, null, new LazyValueSupplier(this, 4), 7);
                return;
            }
            StorageEditors.Companion.getClass();
            // Entries are written through an editor created for the live instance, not through
            // oldSharedPreferences.
            StorageEditor editor = StorageEditors.createEditor(sdkInstance, context);
            // The entries are fetched before the file is cleared below; rewriting relies on this
            // map still holding them after the clear.
            Map<String, ?> oldSharedPreferencesMap = oldSharedPreferences.getAll();

            String prefName;
            // Every type other than NON_ENCRYPTED clears the encrypted preference name.
            switch (storageType) {
                case NON_ENCRYPTED:
                    prefName = AppHelpers.getPrefName(sdkInstance.meta);
                    break;
                default:
                    prefName = AppHelpers.getEncryptedPrefName(sdkInstance.meta);
                    break;
            }
            // commit applies the clear synchronously, before any entry is rewritten.
            AppHelpers.getSharedPrefs(context, prefName)
                    .edit()
                    .clear()
                    .commit();

            for (Map.Entry<String, ?> entry : oldSharedPreferencesMap.entrySet()) {
                String key = entry.getKey();
                Objects.requireNonNull(key);
                Object value = entry.getValue();
                if (value instanceof String) {
                    editor.putString(key, (String) value);
                    continue;
                }
                if (value instanceof Set) {
                    // Empty string sets are skipped.
                    if (!((Collection<?>) value).isEmpty()) {
                        editor.putStringSet(key, (Set<String>) value);
                    }
                    continue;
                }
                if (value instanceof Integer) {
                    // The editor's int and long setters take the value before the key, unlike the
                    // string, float and boolean ones.
                    editor.putInt(((Number) value).intValue(), key);
                    continue;
                }
                if (value instanceof Long) {
                    editor.putLong(((Number) value).longValue(), key);
                    continue;
                }
                if (value instanceof Float) {
                    editor.putFloat(key, ((Number) value).floatValue());
                    continue;
                }
                // Values of any other type, or null, are dropped without a log.
                if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                }
            }

            Logger4.log(sdk.logger(), 0, null, null, new LazyValueSupplier(this, 5), 7);
        } catch (Throwable e) {
            // By the time the loop can fail, the source file is already cleared and earlier
            // entries stay written.
            Logger4.log(sdk.logger(), 1, e, null, new LazyValueSupplier(this, 6), 4);
        }
    }

    public SharedPreferences getPreferences(@NotNull StorageType storageType) {
        Objects.requireNonNull(storageType);
        SdkInstance sdkInstance = this.sdk;

        Logger4.log(sdkInstance.logger(), 0, null, null, new PairMessageSupplier(this, storageType, 1), 7);
        // Dispatches on ordinal, so the order of StorageType's constants decides the branch: 0
        // returns the plain preferences named by getPrefName, and 1 returns the encrypted ones.
        switch (storageType.ordinal()) {
            case 0:
                return AppHelpers.getSharedPrefs(context, AppHelpers.getPrefName(sdkInstance.meta));
            case 1:
                EncryptedStorageProvider storageProvider = EncryptedStorageProvider.INSTANCE;
                storageProvider.getClass();
                EncryptedStorageHandler handler = (EncryptedStorageHandler) EncryptedStorageProvider.handler.getValue();
                // Without a storage handler, null is returned and migratePreferences stops after
                // logging.
                return handler != null
                        ? handler.getEncryptedSharedPreference(context, sdkInstance.meta)
                        : null;
            default:
                Logger4.log(sdkInstance.logger(), 0, null, null, new LazyValueSupplier(this, 9), 7);
                return null;
        }
    }

    public void migrateDatabases(Context context, SdkInstance auxSdk, SdkInstance sdkInstance, DatabaseAccessor auxDbAccessor, DatabaseAccessor dbAccessor) {
        // Rows are queried through readAccessor, decoded with readMapper, re-encoded with
        // writeMapper and inserted through writeAccessor.
        DatabaseMigration migration = new DatabaseMigration(context, auxSdk, sdkInstance, auxDbAccessor, dbAccessor);
        EntityMapper mapper = migration.writeMapper;
        DatabaseAccessor db = migration.writeAccessor;
        EntityMapper oldMapper = migration.readMapper;
        DatabaseAccessor oldDb = migration.readAccessor;
        SdkInstance migrationSdk = migration.sdk;
        // Keeps the last table failure; each table is copied in its own try, so one failing table
        // does not stop the rest.
        Throwable failure = null;

        Cursor attributeCursor = null;
        try {
            Logger4.log(migrationSdk.logger(), 0, null, null, new SyncAction(migration, 24), 7);
            attributeCursor = oldDb.query("ATTRIBUTE_CACHE",
                    new QueryParams(NumberParser.ATTRIBUTE_CACHE_PROJECTION, null, null, null, null, 0, 60, null));
            // moveToFirst is false for an empty table, so nothing is inserted and the success log
            // still runs.
            if (attributeCursor != null && attributeCursor.moveToFirst()) {
                do {
                    // An exception on one row ends this table's copy; rows already inserted
                    // remain.
                    db.insert("ATTRIBUTE_CACHE", mapper.writeAttribute(oldMapper.readAttribute(attributeCursor)));
                } while (attributeCursor.moveToNext());
            }
            Logger4.log(migrationSdk.logger(), 0, null, null, new SyncAction(migration, 25), 7);
        } catch (Throwable e) {
            failure = e;
            Logger4.log(migrationSdk.logger(), 1, e, null, new SyncAction(migration, 27), 4);
        } finally {
            Logger4.log(migrationSdk.logger(), 0, null, null, new SyncAction(migration, 26), 7);
            // Each cursor is closed in finally whether its copy succeeded or not.
            if (attributeCursor != null) {
                attributeCursor.close();
            }
        }

        Cursor keyValueCursor = null;
        try {
            Logger4.log(migrationSdk.logger(), 0, null, null, new DispatchAction(migration, 24), 7);
            keyValueCursor = oldDb.query("KEY_VALUE_STORE",
                    new QueryParams(ComposeUtils2.KEY_VALUE_STORE_PROJECTION, null, null, null, null, 0, 60, null));
            if (keyValueCursor != null && keyValueCursor.moveToFirst()) {
                do {
                    db.insert("KEY_VALUE_STORE", mapper.writeKeyValue(oldMapper.readKeyValue(keyValueCursor)));
                } while (keyValueCursor.moveToNext());
            }
            Logger4.log(migrationSdk.logger(), 0, null, null, new DispatchAction(migration, 28), 7);
        } catch (Throwable e2) {
            failure = e2;
            Logger4.log(migrationSdk.logger(), 1, e2, null, new SyncAction(migration, 15), 4);
        } finally {
            if (keyValueCursor != null) {
                keyValueCursor.close();
            }
        }

        Cursor dataPointCursor = null;
        try {
            Logger4.log(migrationSdk.logger(), 0, null, null, new SyncAction(migration, 19), 7);
            dataPointCursor = oldDb.query("DATAPOINTS",
                    new QueryParams(ComposeUtils2.DATAPOINTS_PROJECTION, null, null, null, null, 0, 60, null));
            if (dataPointCursor != null && dataPointCursor.moveToFirst()) {
                do {
                    db.insert("DATAPOINTS", mapper.writeDetail(oldMapper.readDetail(dataPointCursor)));
                } while (dataPointCursor.moveToNext());
            }
            Logger4.log(migrationSdk.logger(), 0, null, null, new SyncAction(migration, 21), 7);
        } catch (Throwable e3) {
            failure = e3;
            Logger4.log(migrationSdk.logger(), 1, e3, null, new SyncAction(migration, 23), 4);
        } finally {
            if (dataPointCursor != null) {
                dataPointCursor.close();
            }
        }

        Cursor batchCursor = null;
        try {
            Logger4.log(migrationSdk.logger(), 0, null, null, new DispatchAction(migration, 27), 7);
            batchCursor = oldDb.query("BATCH_DATA",
                    new QueryParams(ComposeUtils2.BATCH_DATA_PROJECTION, null, null, null, null, 0, 60, null));
            if (batchCursor != null && batchCursor.moveToFirst()) {
                do {
                    db.insert("BATCH_DATA", mapper.writeBatch(oldMapper.readBatch(batchCursor)));
                } while (batchCursor.moveToNext());
            }
            Logger4.log(migrationSdk.logger(), 0, null, null, new SyncAction(migration, 0), 7);
        } catch (Throwable e4) {
            failure = e4;
            Logger4.log(migrationSdk.logger(), 1, e4, null, new SyncAction(migration, 1), 4);
        } finally {
            if (batchCursor != null) {
                batchCursor.close();
            }
        }

        Cursor userAttributeCursor = null;
        try {
            Logger4.log(migrationSdk.logger(), 0, null, null, new SyncAction(migration, 8), 7);
            userAttributeCursor = oldDb.query("USERATTRIBUTES",
                    new QueryParams(ComposeUtils.USER_ATTRIBUTES_PROJECTION, null, null, null, null, 0, 60, null));
            if (userAttributeCursor != null && userAttributeCursor.moveToFirst()) {
                do {
                    db.insert("USERATTRIBUTES", mapper.writeAttributeValue(oldMapper.readAttributeValue(userAttributeCursor)));
                } while (userAttributeCursor.moveToNext());
            }
            Logger4.log(migrationSdk.logger(), 0, null, null, new SyncAction(migration, 10), 7);
        } catch (Throwable e5) {
            failure = e5;
            Logger4.log(migrationSdk.logger(), 1, e5, null, new SyncAction(migration, 11), 4);
        } finally {
            if (userAttributeCursor != null) {
                userAttributeCursor.close();
            }
        }

        Cursor crashCursor = null;
        try {
            Logger4.log(migrationSdk.logger(), 0, null, null, new SyncAction(migration, 5), 7);
            crashCursor = oldDb.query("CRASH_DATA",
                    new QueryParams(NumberParser.CRASH_DATA_PROJECTION, null, null, null, null, 0, 60, null));
            if (crashCursor != null && crashCursor.moveToFirst()) {
                do {
                    // Crash rows are converted with EntityMapper's static helpers rather than the
                    // two mapper instances.
                    CrashDataEntity from = EntityMapper.crashFromCursor(crashCursor);
                    db.insert("CRASH_DATA", EntityMapper.toCrashValues(from));
                } while (crashCursor.moveToNext());
            }
            Logger4.log(migrationSdk.logger(), 0, null, null, new SyncAction(migration, 6), 7);
        } catch (Throwable e6) {
            failure = e6;
            Logger4.log(migrationSdk.logger(), 1, e6, null, new SyncAction(migration, 7), 4);
        } finally {
            if (crashCursor != null) {
                crashCursor.close();
            }
        }

        Cursor syncedCrashCursor = null;
        try {
            Logger4.log(migrationSdk.logger(), 0, null, null, new SyncAction(migration, 12), 7);
            syncedCrashCursor = oldDb.query("SYNCED_CRASHES",
                    new QueryParams(ComposeUtils2.SYNCED_CRASHES_PROJECTION, null, null, null, null, 0, 60, null));
            if (syncedCrashCursor != null && syncedCrashCursor.moveToFirst()) {
                do {
                    // Synced crashes are rebuilt directly from columns 0, 1 and 2; a null in
                    // column 1 throws and ends this table's copy.
                    SyncedCrash syncedCrash = new SyncedCrash(syncedCrashCursor.getInt(0),
                            Objects.requireNonNull(syncedCrashCursor.getString(1)), syncedCrashCursor.getLong(2));
                    db.insert("SYNCED_CRASHES", EntityMapper.toSyncValues(syncedCrash));
                } while (syncedCrashCursor.moveToNext());
            }
            Logger4.log(migrationSdk.logger(), 0, null, null, new SyncAction(migration, 13), 7);
        } catch (Throwable e7) {
            failure = e7;
            Logger4.log(migrationSdk.logger(), 1, e7, null, new SyncAction(migration, 14), 4);
        } finally {
            if (syncedCrashCursor != null) {
                syncedCrashCursor.close();
            }
        }

        Cursor deviceAttributeCursor = null;
        try {
            Logger4.log(migrationSdk.logger(), 0, null, null, new SyncAction(migration, 2), 7);
            deviceAttributeCursor = oldDb.query("CUSTOM_DEVICE_ATTRIBUTES",
                    new QueryParams(BundleFactory.CUSTOM_DEVICE_ATTRIBUTES_PROJECTION, null, null, null, null, 0, 60, null));
            if (deviceAttributeCursor != null && deviceAttributeCursor.moveToFirst()) {
                do {
                    db.insert("CUSTOM_DEVICE_ATTRIBUTES", mapper.writeValueEntry(oldMapper.readValueEntry(deviceAttributeCursor)));
                } while (deviceAttributeCursor.moveToNext());
            }
            Logger4.log(migrationSdk.logger(), 0, null, null, new SyncAction(migration, 3), 7);
        } catch (Throwable e8) {
            failure = e8;
            Logger4.log(migrationSdk.logger(), 1, e8, null, new SyncAction(migration, 4), 4);
        } finally {
            if (deviceAttributeCursor != null) {
                deviceAttributeCursor.close();
            }
        }

        EncryptionMode encryptionMode3 = EncryptionMode.NON_ENCRYPTED;
        // trackStorageState runs even when a table failed; the last failure is then rethrown
        // wrapped in RuntimeException, which deleteDatabase's catch logs.
        AnalyticsTracker4.INSTANCE.trackStorageState(this.sdk, encryptionMode3, EncryptionMode.ENCRYPTED, auxSdk, auxDbAccessor, dbAccessor);
        if (failure != null) {
            throw new RuntimeException(failure);
        }
    }
}
