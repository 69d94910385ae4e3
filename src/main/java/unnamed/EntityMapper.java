/*
 * The static crash and sync converters never touch the cipher, so they need no instance, while
 * every other method reads context and cipher for encryption. Writers leave out _id when the
 * entity's id is -1, so the database assigns one on insert. Readers take columns by position, not
 * by name, so each one depends on the query returning columns in the order it expects.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Converts stored entities to ContentValues and back from cursor rows. Value columns go through
 * StorageEncryptionHelper.encryptValue on write and decryptValue on read. Other columns are stored as they are.
 */
public final class EntityMapper {
    public final Context context;
    public final SdkInstance2 cipher;

    public EntityMapper(@NotNull Context context, @NotNull SdkInstance2 cipher) {
        // Fails fast with NullPointerException, so a missing context or cipher is caught here and
        // not at the first encrypt or decrypt call.
        context.getClass();
        cipher.getClass();
        this.context = context;
        this.cipher = cipher;
    }

    public static ContentValues toCrashValues(CrashDataEntity crashDataEntity) {
        ContentValues contentValues = new ContentValues();
        int i = crashDataEntity.getId();
        // An id of -1 marks an entity that has not been saved yet, so no _id is written for it.
        if (i != -1) {
            contentValues.put("_id", Integer.valueOf(i));
        }
        contentValues.put("trace", crashDataEntity.getTrace());
        contentValues.put("crash_time", Long.valueOf(crashDataEntity.getTime()));
        contentValues.put("crash_id", crashDataEntity.getCrashId());
        return contentValues;
    }

    public static ContentValues toSyncValues(SyncDataEntity syncDataEntity) {
        ContentValues contentValues = new ContentValues();
        int i = syncDataEntity.id;
        if (i != -1) {
            contentValues.put("_id", Integer.valueOf(i));
        }
        contentValues.put("trace", syncDataEntity.trace);
        contentValues.put("synced_time", Long.valueOf(syncDataEntity.syncedTime));
        return contentValues;
    }

    public static CrashDataEntity crashFromCursor(Cursor cursor) {
        // Expects columns in the order id, trace, time, crash id; a null trace or crash id throws
        // NullPointerException.
        return new CrashDataEntity(cursor.getInt(0), Objects.requireNonNull(cursor.getString(1)), cursor.getLong(2), Objects.requireNonNull(cursor.getString(3)));
    }

    /**
     * Columns are id, encrypted batch data, retry count and retry reason, in that order.
     */
    public final BatchEntity readBatch(Cursor cursor) {
        long j = cursor.getLong(0);
        String string = cursor.getString(1);
        string.getClass();
        String decryptValue = StorageEncryptionHelper.decryptValue(this.context, string, this.cipher);
        int i = cursor.getInt(2);
        String string2 = cursor.getString(3);
        // A null retry reason becomes the text "[]", so BatchEntity never gets a null here.
        return new BatchEntity(j, decryptValue, i, string2 == null ? "[]" : string2);
    }

    /**
     * Column 0 is skipped; the columns read are name, encrypted value, last tracked time, datatype
     * and level name.
     */
    public final AttributeEntity readAttribute(Cursor cursor) {
        String string = cursor.getString(1);
        string.getClass();
        String string2 = cursor.getString(2);
        string2.getClass();
        String decryptValue = StorageEncryptionHelper.decryptValue(this.context, string2, this.cipher);
        long j = cursor.getLong(3);
        String string3 = cursor.getString(4);
        string3.getClass();
        String string4 = cursor.getString(5);
        string4.getClass();
        // Enum.valueOf throws IllegalArgumentException if the stored text is not the exact name of
        // an AttributeLevel constant.
        return new AttributeEntity(string, decryptValue, j, string3, AttributeLevel.valueOf(string4));
    }

    public final ContentValues writeAttribute(AttributeEntity attributeEntity) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", attributeEntity.name);
        SdkInstance2 sdkInstance2 = this.cipher;
        String str = attributeEntity.value;
        contentValues.put("value", StorageEncryptionHelper.encryptValue(this.context, str, sdkInstance2));
        contentValues.put("last_tracked_time", Long.valueOf(attributeEntity.lastTrackedTime));
        contentValues.put("datatype", attributeEntity.datatype);
        // Stores the enum constant name, which is what AttributeLevel.valueOf in readAttribute
        // expects back.
        contentValues.put("attribute_level", attributeEntity.level.name());
        return contentValues;
    }

    public final ContentValues writeBatch(BatchEntity batchEntity) {
        ContentValues contentValues = new ContentValues();
        long j = batchEntity.id;
        if (j != -1) {
            contentValues.put("_id", Long.valueOf(j));
        }
        SdkInstance2 sdkInstance2 = this.cipher;
        String str = batchEntity.batchData;
        contentValues.put("batch_data", StorageEncryptionHelper.encryptValue(this.context, str, sdkInstance2));
        contentValues.put("retry_count", Integer.valueOf(batchEntity.retryCount));
        contentValues.put("retry_reason", batchEntity.retryReason);
        return contentValues;
    }

    public final ContentValues writeDetail(DetailEntity detailEntity) {
        ContentValues contentValues = new ContentValues();
        long j = detailEntity.id;
        if (j != -1) {
            contentValues.put("_id", Long.valueOf(j));
        }
        contentValues.put("gtime", Long.valueOf(detailEntity.gtime));
        SdkInstance2 sdkInstance2 = this.cipher;
        String str = detailEntity.details;
        contentValues.put("details", StorageEncryptionHelper.encryptValue(this.context, str, sdkInstance2));
        return contentValues;
    }

    public final ContentValues writeAttributeValue(DeviceAttribute deviceAttribute) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("attribute_name", deviceAttribute.attributeName);
        SdkInstance2 sdkInstance2 = this.cipher;
        String str = deviceAttribute.attributeValue;
        contentValues.put("attribute_value", StorageEncryptionHelper.encryptValue(this.context, str, sdkInstance2));
        return contentValues;
    }

    /**
     * Writes no _id at all, so an update or insert with this row never sets the key.
     */
    public final ContentValues writeValueEntry(ValueEntry valueEntry) {
        valueEntry.getClass();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", valueEntry.name);
        SdkInstance2 sdkInstance2 = this.cipher;
        String str = valueEntry.value;
        contentValues.put("value", StorageEncryptionHelper.encryptValue(this.context, str, sdkInstance2));
        contentValues.put("tracked_time", Long.valueOf(valueEntry.trackedTime));
        contentValues.put("datatype", valueEntry.datatype);
        contentValues.put("sync_status", Integer.valueOf(valueEntry.syncStatus));
        return contentValues;
    }

    public final ContentValues writeKeyValue(KeyValueEntry keyValueEntry) {
        ContentValues contentValues = new ContentValues();
        long j = keyValueEntry.id;
        if (j != -1) {
            contentValues.put("_id", Long.valueOf(j));
        }
        contentValues.put("key", keyValueEntry.key);
        SdkInstance2 sdkInstance2 = this.cipher;
        String str = keyValueEntry.value;
        contentValues.put("value", StorageEncryptionHelper.encryptValue(this.context, str, sdkInstance2));
        contentValues.put("timestamp", Long.valueOf(keyValueEntry.timestamp));
        return contentValues;
    }

    /**
     * Columns are id, gtime and encrypted details; the result is built as a DataPointEntity.
     */
    public final DetailEntity readDetail(Cursor cursor) {
        long j = cursor.getLong(0);
        long j2 = cursor.getLong(1);
        String string = cursor.getString(2);
        string.getClass();
        return new DataPointEntity(j, j2, StorageEncryptionHelper.decryptValue(this.context, string, this.cipher));
    }

    /**
     * Constructor order differs from column order: name from column 1, decrypted value from column
     * 2, column 4 text, column 3 long, column 5 int.
     */
    public final ValueEntry readValueEntry(Cursor cursor) {
        String string = cursor.getString(1);
        string.getClass();
        String string2 = cursor.getString(2);
        string2.getClass();
        String decryptValue = StorageEncryptionHelper.decryptValue(this.context, string2, this.cipher);
        String string3 = cursor.getString(4);
        string3.getClass();
        return new DeviceAttributeEntity(string, decryptValue, string3, cursor.getLong(3), cursor.getInt(5));
    }

    /**
     * Column 0 is skipped; column 1 is the name and column 2 the encrypted value, and a null in
     * either throws NullPointerException.
     */
    public final DeviceAttribute readAttributeValue(Cursor cursor) {
        String string = cursor.getString(1);
        string.getClass();
        String string2 = cursor.getString(2);
        string2.getClass();
        return new DeviceAttribute(string, StorageEncryptionHelper.decryptValue(this.context, string2, this.cipher));
    }

    /**
     * Columns are id, key, encrypted value and timestamp; only the value is decrypted.
     */
    public final KeyValueEntry readKeyValue(Cursor cursor) {
        long j = cursor.getLong(0);
        String string = cursor.getString(1);
        string.getClass();
        String string2 = cursor.getString(2);
        string2.getClass();
        return new KeyValueEntry(j, string, StorageEncryptionHelper.decryptValue(this.context, string2, this.cipher), cursor.getLong(3));
    }
}
