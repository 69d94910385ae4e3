/*
 * Keeps analytics state for one SDK instance in two stores. SQLite tables (user attributes, custom
 * device attributes, data points, batches, attribute cache) are reached through the
 * DatabaseAccessor, and key/value preferences hold the user session, sync version, batch number,
 * sent activity list, failed batch data and feature usage. An EntityMapper built in the
 * constructor turns entities into ContentValues and cursor rows back into entities, while the
 * session and feature usage are stored as JSON strings through kotlinx.serialization. Most methods
 * catch any Throwable, log it, and return a neutral value such as null, -1, 0, false or an empty
 * list instead of throwing. Every query method closes its cursor before returning.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.moengage.core.internal.model.database.entity.analytics.UserSessionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.collections.EmptyList;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsRepository implements AnalyticsStore {
	/**
	 * Taken from sdkInstance rather than created here, so this repository reads and writes through
	 * that instance's own accessor.
	 */
	public final DatabaseAccessor databaseAccessor;
	public final EntityMapper entityMapper;

	public final SdkInstance sdkInstance;
	public final SdkInstance2 sdkInstance2;

	public AnalyticsRepository(@NotNull Context context, @NotNull SdkInstance sdkInstance, @NotNull SdkInstance2 sdkInstance2) {
		// The getClass() calls act as null checks: a null argument throws NullPointerException
		// before any field is assigned.
		context.getClass();
		sdkInstance.getClass();
		sdkInstance2.getClass();
		this.sdkInstance = sdkInstance;
		this.sdkInstance2 = sdkInstance2;
		this.databaseAccessor = sdkInstance.databaseAccessor;
		this.entityMapper = new EntityMapper(context, sdkInstance2);
	}

	@Override
	public final void clearUserAttributes() {
		// Deletes every user attribute row except the one named APP_UUID, which survives the
		// clear.
		WhereClause whereClause = new WhereClause("attribute_name != ?", new String[]{ "APP_UUID" });
		this.databaseAccessor.sqliteDatabase.delete("USERATTRIBUTES", whereClause);
	}

	@Override
	public final int clearCustomDeviceAttributes() {
		Logger4.log(this.sdkInstance2.getLogger(), 0, null, null, new LogSupplier(this, 0), 7);
		// A null where clause deletes all rows, and the return value is the number of rows
		// removed.
		return this.databaseAccessor.sqliteDatabase.delete("CUSTOM_DEVICE_ATTRIBUTES", null);
	}

	@Override
	public final void saveUserAttribute(DeviceAttribute attribute) {
		SdkInstance2 instance = this.sdkInstance2;
		try {
			Logger4.log(instance.getLogger(), 0, null, null, new LogSupplier(this, 2, attribute), 7);
			// The values are mapped before the lookup, so a mapping failure aborts the save before
			// the table is touched.
			ContentValues values = this.entityMapper.writeAttributeValue(attribute);
			String name = attribute.name;
			// getUserAttribute catches its own errors and returns null, so a failed lookup makes
			// this method insert rather than update.
			DeviceAttribute existing = this.getUserAttribute(name);
			DatabaseAccessor accessor = this.databaseAccessor;
			// Update the stored attribute if it already exists, otherwise insert it
			if (existing != null) {
				Logger4.log(instance.getLogger(), 0, null, null, new IndexedLogSupplier(this, 24), 7);
				accessor.update("USERATTRIBUTES", values, new WhereClause("attribute_name =? ", new String[]{ name }));
				return;
			}
			Logger4.log(instance.getLogger(), 0, null, null, new IndexedLogSupplier(this, 25), 7);
			accessor.insert("USERATTRIBUTES", values);
		}
		catch (Throwable e) {
			Logger4.log(instance.getLogger(), 1, e, null, new IndexedLogSupplier(this, 26), 4);
		}
	}

	@Override
	public final int updateCustomDeviceAttributes(ArrayList list) {
		Logger4.log(this.sdkInstance2.getLogger(), 0, null, null, new LogSupplier(this, 20), 7);
		// Stops at the first row whose update returns -1 and returns -1, leaving the earlier rows
		// already updated. An empty list returns 0.
		int size = list.size();
		int i = 0;
		while (i < size) {
			Object item = list.get(i);
			i++;
			DeviceAttributeEntity attribute = (DeviceAttributeEntity) item;
			ContentValues values = this.entityMapper.writeValueEntry(attribute);
			WhereClause whereClause = new WhereClause("name = ?", new String[]{ attribute.name });
			if (this.databaseAccessor.update("CUSTOM_DEVICE_ATTRIBUTES", values, whereClause) == -1) {
				return -1;
			}
		}

		return 0;
	}

	@Override
	public final UserSessionEntity getUserSession() {
		try {
			// With no stored session the method returns null. Malformed JSON is caught below and
			// also gives null.
			String json = this.sdkInstance.preferences.getString("user_session", null);
			if (json != null) {
				Json format = JsonConfig.json;
				format.getSerializersModule();
				return (UserSessionEntity) format.decodeFromString((DeserializationStrategy) UserSessionEntity.Companion.serializer(), json);
			}
			return null;
		}
		catch (Throwable e) {
			Logger4.log(this.sdkInstance2.getLogger(), 1, e, null, new LogSupplier(this, 29), 4);
			return null;
		}
	}

	@Override
	public final void setUserSession(UserSessionEntity entity) {
		try {
			PreferenceStore preferences = this.sdkInstance.preferences;
			Json format = JsonConfig.json;
			format.getSerializersModule();
			JsonElement element = format.encodeToJsonElement((SerializationStrategy) UserSessionEntity.Companion.serializer(), entity);
			// The element is cast to JsonObject and stored as its JSON text under user_session,
			// the same key getUserSession decodes.
			preferences.putString("user_session", ((JsonObject) element).toString());
		}
		catch (Throwable e) {
			Logger4.log(this.sdkInstance2.getLogger(), 1, e, null, new LogSupplier(this, 17), 4);
		}
	}

	@Override
	public final void clearUserSession() {
		// After removal, getUserSession finds no string and returns null.
		this.sdkInstance.preferences.remove("user_session");
	}

	@Override
	public final long insertDataPoint(DataPointEntity dataPoint) {
		SdkInstance2 instance = this.sdkInstance2;
		try {
			Logger4.log(instance.getLogger(), 0, null, null, new DataPointLogSupplier(this, dataPoint, 0), 7);
			// Returns the row id reported by the accessor. A failure in mapping or inserting
			// returns -1.
			return this.databaseAccessor.insert("DATAPOINTS", this.entityMapper.writeDetail(dataPoint));
		}
		catch (Throwable e) {
			Logger4.log(instance.getLogger(), 1, e, null, new LogSupplier(this, 4), 4);
			return -1L;
		}
	}

	@Override
	public final long insertDataPoints(List list) {
		SdkInstance2 instance = this.sdkInstance2;
		// Null check on the list before any delete runs.
		list.getClass();
		try {
			Logger4.log(instance.getLogger(), 0, null, null, new LogSupplier(this, 15), 7);
			// Removes each given data point, stopping at the first failure
			for (DataPointEntity dataPoint : (List<DataPointEntity>) list) {
				if (this.deleteDataPoint(dataPoint) == -1) {
					return -1L;
				}
			}
			// Reached after every delete passed, so an empty list also returns 1.
			return 1L;
		}
		catch (Throwable e) {
			Logger4.log(instance.getLogger(), 1, e, null, new LogSupplier(this, 16), 4);
			return -1L;
		}
	}

	public final int deleteDataPoint(DataPointEntity dataPoint) {
		Logger4.log(this.sdkInstance2.getLogger(), 0, null, null, new DataPointLogSupplier(this, dataPoint, 1), 7);
		// Matches on the entity id turned into text. The result is the number of rows removed,
		// which is 0 when no row has that id.
		WhereClause whereClause = new WhereClause("_id = ?", new String[]{ String.valueOf(dataPoint.id) });
		return this.databaseAccessor.sqliteDatabase.delete("DATAPOINTS", whereClause);
	}

	@Override
	public final void clearDataPoints() {
		// Removes every data point row.
		this.databaseAccessor.sqliteDatabase.delete("DATAPOINTS", null);
	}

	@Override
	public final List getDataPoints() {
		SdkInstance2 instance = this.sdkInstance2;
		Cursor cursor = null;
		List result;
		try {
			Logger4.log(instance.getLogger(), 0, null, null, new LogSupplier(this, 6), 7);
			// Only _id, gtime and details are selected, and rows come back oldest gtime first.
			cursor = this.databaseAccessor.query("DATAPOINTS", new QueryOptions(new String[]{ "_id", "gtime", "details" }, null, null, null, "gtime ASC", 100, 12, null));
			// A null cursor and an empty one are handled alike: the case is logged and an empty
			// list is returned.
			if (cursor != null && cursor.getCount() != 0) {
				ArrayList list = new ArrayList<>();
				while (cursor.moveToNext()) {
					list.add(this.entityMapper.readDetail(cursor));
				}
				result = list;
			}
			else {
				Logger4.log(instance.getLogger(), 0, null, null, new LogSupplier(this, 7), 7);
				if (cursor != null) {
					cursor.close();
				}
				result = EmptyList.INSTANCE;
			}
		}
		catch (Throwable e) {
			try {
				Logger4.log(instance.getLogger(), 1, e, null, new LogSupplier(this, 8), 4);
			}
			finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			// A failure partway through reading discards the rows already read, so callers get
			// either every row or an empty list, never a partial one.
			return EmptyList.INSTANCE;
		}

		if (cursor != null) {
			cursor.close();
		}
		return result;
	}

	@Override
	public final void setCoreUsageMetaDataSyncVersion(int version) {
		Logger4.log(this.sdkInstance2.getLogger(), 0, null, null, new UsageVersionLogSupplier(this, version, 0), 7);
		// This PreferenceStore's putInt takes the value first and the key second.
		this.sdkInstance.preferences.putInt(version, "core_usage_meta_data_sync_version");
	}

	@Override
	public final int getCoreUsageMetaDataSyncVersion() {
		Logger4.log(this.sdkInstance2.getLogger(), 0, null, null, new LogSupplier(this, 18), 7);
		// Returns -1 when no version has been stored yet.
		return this.sdkInstance.preferences.getInt("core_usage_meta_data_sync_version", -1);
	}

	@Override
	public final List getCustomDeviceAttributes() {
		SdkInstance2 instance = this.sdkInstance2;
		Cursor cursor = null;
		List result;
		try {
			Logger4.log(instance.getLogger(), 0, null, null, new LogSupplier(this, 12), 7);
			// Only rows with sync_status 0 are read, ordered oldest tracked_time first.
			cursor = this.databaseAccessor.query("CUSTOM_DEVICE_ATTRIBUTES", new QueryOptions(new String[]{ "_id", "name", "value", "tracked_time", "datatype", "sync_status" }, new WhereClause("sync_status= ? ", new String[]{ "0" }), null, null, "tracked_time ASC", 100, 12, null));
			if (cursor != null && cursor.getCount() != 0) {
				List builder = kotlin.collections.CollectionsKt.createListBuilder();
				while (cursor.moveToNext()) {
					builder.add(this.entityMapper.readValueEntry(cursor));
				}
				result = kotlin.collections.CollectionsKt.build(builder);
			}
			else {
				Logger4.log(instance.getLogger(), 0, null, null, new LogSupplier(this, 13), 7);
				if (cursor != null) {
					cursor.close();
				}
				result = EmptyList.INSTANCE;
			}
		}
		catch (Throwable e) {
			try {
				Logger4.log(instance.getLogger(), 1, e, null, new LogSupplier(this, 14), 4);
				// The return sits inside the try, so the finally below still closes the cursor
				// before the empty list is returned.
				return EmptyList.INSTANCE;
			}
			finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}

		if (cursor != null) {
			cursor.close();
		}
		return result;
	}

	@Override
	public final List getBatchData() {
		SdkInstance2 instance = this.sdkInstance2;
		Cursor cursor = null;
		List result;
		try {
			Logger4.log(instance.getLogger(), 0, null, null, new LogSupplier(this, 26), 7);
			// No order clause is given, so rows come back in whatever order the database yields
			// them.
			cursor = this.databaseAccessor.query("BATCH_DATA", new QueryOptions(new String[]{ "_id", "batch_data", "retry_count", "retry_reason" }, null, null, null, null, 100, 28, null));
			if (cursor != null && cursor.getCount() != 0) {
				// Presized to the row count; rows skipped by the inner catch leave the list
				// shorter than that.
				ArrayList list = new ArrayList<>(cursor.getCount());
				// moveToFirst reads the first row before the loop advances, and the count was
				// already checked to be nonzero.
				if (cursor.moveToFirst()) {
					do {
						// A single unreadable row is logged and skipped
						try {
							list.add(this.entityMapper.readBatch(cursor));
						}
						catch (Throwable e) {
							Logger4.log(instance.getLogger(), 1, e, null, new LogSupplier(this, 27), 4);
						}
					}
					while (cursor.moveToNext());
				}
				result = list;
			}
			else {
				if (cursor != null) {
					cursor.close();
				}
				result = EmptyList.INSTANCE;
			}
		}
		catch (Throwable e) {
			try {
				Logger4.log(instance.getLogger(), 1, e, null, new LogSupplier(this, 28), 4);
			}
			finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			// Reached only when the query or cursor itself fails, because errors in a single row
			// are handled inside the loop.
			return EmptyList.INSTANCE;
		}

		if (cursor != null) {
			cursor.close();
		}
		return result;
	}

	@Override
	public final long insertBatch(BatchEntity batch) {
		SdkInstance2 instance = this.sdkInstance2;
		try {
			Logger4.log(instance.getLogger(), 0, null, null, new BatchLogSupplier(this, batch, 1), 7);
			// Returns the new row id, or -1 if mapping or inserting throws.
			return this.databaseAccessor.insert("BATCH_DATA", this.entityMapper.writeBatch(batch));
		}
		catch (Throwable e) {
			Logger4.log(instance.getLogger(), 1, e, null, new LogSupplier(this, 11), 4);
			return -1L;
		}
	}

	@Override
	public final int updateBatch(BatchEntity batch) {
		long id = batch.id;
		SdkInstance2 instance = this.sdkInstance2;
		try {
			Logger4.log(instance.getLogger(), 0, null, null, new BatchLogSupplier(this, batch, 0), 7);
			// A batch whose id is -1 is rejected with -1 before anything is written.
			if (id == -1L) {
				return -1;
			}

			// Rewrites the whole row from the mapped batch, matched on _id, and returns the
			// accessor's update result.
			return this.databaseAccessor.update("BATCH_DATA", this.entityMapper.writeBatch(batch), new WhereClause("_id = ? ", new String[]{ String.valueOf(id) }));
		}
		catch (Throwable e) {
			Logger4.log(instance.getLogger(), 1, e, null, new IndexedLogSupplier(this, 27), 4);
			return -1;
		}
	}

	@Override
	public final int deleteBatch(long id) {
		SdkInstance2 instance = this.sdkInstance2;
		try {
			Logger4.log(instance.getLogger(), 0, null, null, new BatchDeleteLogSupplier(this, id, 0), 7);
			WhereClause whereClause = new WhereClause("_id = ?", new String[]{ String.valueOf(id) });
			// Returns the number of removed rows, which is 0 when no batch has this id; an
			// exception returns -1.
			return this.databaseAccessor.sqliteDatabase.delete("BATCH_DATA", whereClause);
		}
		catch (Throwable e) {
			Logger4.log(instance.getLogger(), 1, e, null, new LogSupplier(this, 10), 4);
			return -1;
		}
	}

	@Override
	public final void clearBatchData() {
		// Removes every batch row.
		this.databaseAccessor.sqliteDatabase.delete("BATCH_DATA", null);
	}

	@Override
	public final boolean hasUnsyncedCustomDeviceAttributes() {
		SdkInstance2 instance = this.sdkInstance2;
		boolean hasUnsynced = false;
		Cursor cursor = null;
		try {
			Logger4.log(instance.getLogger(), 0, null, null, new LogSupplier(this, 2), 7);
			// Selects only _id from rows with sync_status 0. Any such row makes the result true.
			cursor = this.databaseAccessor.query("CUSTOM_DEVICE_ATTRIBUTES", new QueryOptions(new String[]{ "_id" }, new WhereClause("sync_status= ? ", new String[]{ "0" }), null, null, null, 1, 28, null));
			if (cursor != null && cursor.getCount() != 0) {
				hasUnsynced = true;
			}
		}
		catch (Throwable e) {
			try {
				Logger4.log(instance.getLogger(), 1, e, null, new LogSupplier(this, 3), 4);
			}
			finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			return false;
		}

		if (cursor != null) {
			cursor.close();
		}
		// Because errors return false, a failed query looks the same as having nothing to sync.
		return hasUnsynced;
	}

	@Override
	public final long getBatchCount() {
		SdkInstance2 instance = this.sdkInstance2;
		try {
			Logger4.log(instance.getLogger(), 0, null, null, new LogSupplier(this, 19), 7);
			// A failed count is reported as 0 batches.
			return this.databaseAccessor.count("BATCH_DATA");
		}
		catch (Throwable e) {
			Logger4.log(instance.getLogger(), 1, e, null, new LogSupplier(this, 24), 4);
			return 0L;
		}
	}

	@Override
	public final boolean hasDataPoints() {
		SdkInstance2 instance = this.sdkInstance2;
		long count;
		try {
			Logger4.log(instance.getLogger(), 0, null, null, new IndexedLogSupplier(this, 28), 7);
			count = this.databaseAccessor.count("DATAPOINTS");
		}
		catch (Throwable e) {
			Logger4.log(instance.getLogger(), 1, e, null, new IndexedLogSupplier(this, 29), 4);
			return false;
		}

		// Any nonzero count gives true; a failed count gave false above.
		return count != 0L;
	}

	@Override
	public final void setEventsBatchNumber(long number) {
		try {
			// The value comes first and the key second, as with putInt; a failed write is only
			// logged.
			this.sdkInstance.preferences.putLong(number, "events_batch_number");
		}
		catch (Throwable e) {
			Logger4.log(this.sdkInstance2.getLogger(), 1, e, null, new LogSupplier(this, 9), 4);
		}
	}

	@Override
	public final long getEventsBatchNumber() {
		// The default for an absent key comes from PreferenceStore.getLong, not from this class.
		return this.sdkInstance.preferences.getLong("events_batch_number");
	}

	@Override
	public final Set getSentActivityList() {
		return this.sdkInstance.preferences.getStringSet(kotlin.collections.SetsKt.emptySet());
	}

	@Override
	public final void setSentActivityList(Set sentActivityList) {
		this.sdkInstance.preferences.putStringSet("sent_activity_list", sentActivityList);
	}

	@Override
	public final String getLastFailedBatchData() {
		// Returns null when no failed batch is stored.
		return this.sdkInstance.preferences.getString("last_failed_batch_data", null);
	}

	@Override
	public final void setLastFailedBatchData(String batchData) {
		// Null check, so a null batch string throws before the try and is not caught.
		batchData.getClass();
		try {
			this.sdkInstance.preferences.putString("last_failed_batch_data", batchData);
		}
		catch (Throwable e) {
			Logger4.log(this.sdkInstance2.getLogger(), 1, e, null, new LogSupplier(this, 5), 4);
		}
	}

	@Override
	public final void clearLastFailedBatchData() {
		try {
			this.sdkInstance.preferences.remove("last_failed_batch_data");
		}
		catch (Throwable e) {
			Logger4.log(this.sdkInstance2.getLogger(), 1, e, null, new LogSupplier(this, 25), 4);
		}
	}

	@Override
	public final void setLastEventSyncTime(long time) {
		this.sdkInstance.preferences.putLong(time, "last_event_sync_time");
	}

	@Override
	public final void clearAttributeCache() {
		// Clears the whole attribute cache table.
		this.databaseAccessor.sqliteDatabase.delete("ATTRIBUTE_CACHE", null);
	}

	@Override
	public final DeviceAttribute getUserAttribute(String name) {
		SdkInstance2 instance = this.sdkInstance2;
		name.getClass();
		Cursor cursor = null;
		DeviceAttribute attribute;
		try {
			Logger4.log(instance.getLogger(), 0, null, null, new LogSupplier(this, 1, name), 7);
			// Lookup is by exact attribute_name, and only the first matching row is read.
			cursor = this.databaseAccessor.query("USERATTRIBUTES", new QueryOptions(new String[]{ "_id", "attribute_name", "attribute_value" }, new WhereClause("attribute_name=?", new String[]{ name }), null, null, null, 0, 60, null));
			// A null cursor or no matching row gives null, which saveUserAttribute treats as
			// "insert".
			if (cursor != null && cursor.moveToFirst()) {
				attribute = this.entityMapper.readAttributeValue(cursor);
			}
			else {
				attribute = null;
			}
		}
		catch (Throwable e) {
			try {
				Logger4.log(instance.getLogger(), 1, e, null, new LogSupplier(this, 1), 4);
			}
			finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			return null;
		}

		if (cursor != null) {
			cursor.close();
		}
		return attribute;
	}

	@Override
	public final Map getCoreFeatureUsage() {
		Logger4.log(this.sdkInstance2.getLogger(), 0, null, null, new LogSupplier(this, 21), 7);
		Object usage;
		// The outcome is built as either the map or a Result.Failure and resolved only afterwards,
		// so both a missing key and a decode error end in an empty map.
		try {
			Result.Companion companion = Result.Companion;
			String json = this.sdkInstance.preferences.getString("core_feature_usage", null);
			if (json != null) {
				Json format = Json.Default;
				format.getSerializersModule();
				// Decodes a JSON object of string keys and string values. For example, {"a":"1"}
				// becomes a map from a to 1.
				usage = (Map) format.decodeFromString(new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), json);
				// A null decode result is replaced by an empty map, so callers never receive null.
				if (usage == null) {
					usage = kotlin.collections.MapsKt.emptyMap();
				}
			}
			else {
				usage = kotlin.collections.MapsKt.emptyMap();
			}
		}
		catch (Throwable e) {
			Result.Companion companion = Result.Companion;
			usage = new Result.Failure(e);
		}

		// A failed read falls back to an empty map
		Map emptyMap = kotlin.collections.MapsKt.emptyMap();
		return (Map) (usage instanceof Result.Failure ? emptyMap : usage);
	}

	@Override
	public final void setCoreFeatureUsage(Map coreFeatureUsage) {
		SdkInstance2 instance = this.sdkInstance2;
		coreFeatureUsage.getClass();
		try {
			Logger4.log(instance.getLogger(), 0, null, null, new LogSupplier(this, 22), 7);
			PreferenceStore preferences = this.sdkInstance.preferences;
			Json format = Json.Default;
			format.getSerializersModule();
			// Encodes the map as a string-to-string JSON object under core_feature_usage, the same
			// shape and key getCoreFeatureUsage decodes.
			preferences.putString("core_feature_usage", format.encodeToString(new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), coreFeatureUsage));
		}
		catch (Throwable e) {
			Logger4.log(instance.getLogger(), 1, e, null, new LogSupplier(this, 23), 4);
		}
	}
}
