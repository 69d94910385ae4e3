/*
 * Persists universal-link click data points and two identifier preferences for one SDK instance,
 * and reads core values through repository lookups keyed by that instance and context. Data points
 * live in the ULINK_DATA_POINTS table reached through database.dbAccessor, while the
 * previous-identifiers JSON and its update time live in database.preferences. Every write or query
 * method logs an entry first, then does its work inside a try block that logs any Throwable and
 * returns a fallback (-1, -1L or an empty list) instead of throwing. clearIdentifiers and
 * clearData reuse the single-purpose delete helpers, so each step logs and swallows its own
 * failure.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

import org.jetbrains.annotations.NotNull;

public final class UlinkDataStore implements UlinkStore
{
   public final Context context;
   public final SdkInstance database;
   public final SdkInstance2 sdkInstance;

   /**
    * getClass on each argument throws NullPointerException for a null argument, so a store is
    * never built with a missing dependency.
    */
   public UlinkDataStore(@NotNull Context context, @NotNull SdkInstance database, @NotNull SdkInstance2 sdkInstance) {
      context.getClass();
      database.getClass();
      sdkInstance.getClass();
      this.context = context;
      this.database = database;
      this.sdkInstance = sdkInstance;
   }

   @Override
   public final InstanceResource getInstanceResource() {
      return ResourceFactory.create(this.sdkInstance, this.context);
   }

   @Override
   public final String getCoreValue() {
      return CoreRepositoryProvider.getRepository(this.sdkInstance, this.context).repository.readValue();
   }

   @Override
   public final String getLocalValue() {
      return RepositoryLocator.locate(this.sdkInstance, this.context).repository.readLocalValue();
   }

   /**
    * When no registered instance matches this instance's id, status is reported enabled rather
    * than failing; otherwise the registered instance, not this.sdkInstance, is used for the
    * lookup.
    */
   @Override
   public final boolean isStatusEnabled() {
      SdkInstance2 instance = InstanceRegistry.findInstance(this.sdkInstance.meta.instanceId);
      if (instance == null) {
         return true;
      }
      return CoreRepositoryProvider.getRepository(instance, this.context).repository.getStatus().enabled;
   }

   @Override
   public final void storeIdentifiersUpdateTime(long time) {
      SdkInstance2 sdkInstance = this.sdkInstance;

      try {
         Logger4.log(sdkInstance.logger(), 0, null, null, new StoreMessage(this, time, 2), 7);
         // Argument order is value then key; clearUpdateTime removes this same key.
         this.database.preferences.putLong(time, "campaigns_core_identifiers_update_time");
      } catch (Throwable e) {
         Logger4.log(sdkInstance.logger(), 1, e, null, new StoreMessage(this, 18), 4);
      }

   }

   @Override
   public final void clearIdentifiers() {
      SdkInstance2 sdkInstance = this.sdkInstance;

      try {
         Logger4.log(sdkInstance.logger(), 0, null, null, new StoreMessage(this, 20), 7);
         // Identifiers are cleared before the timestamp, and each helper catches its own errors,
         // so a failure in the first does not stop the second.
         this.clearPreviousIdentifiers();
         this.clearUpdateTime();
      } catch (Throwable e) {
         Logger4.log(sdkInstance.logger(), 1, e, null, new StoreMessage(this, 22), 4);
      }

   }

   @Override
   public final List getDataPoints() {
      SdkInstance2 sdkInstance = this.sdkInstance;
      Cursor cursor = null;

      try {
         Logger4.log(sdkInstance.logger(), 0, null, null, new MessageSupplier(this, 11), 7);
         // Rows are requested in ascending event_timestamp order, so the returned list runs oldest
         // first.
         cursor = this.database.dbAccessor.query("ULINK_DATA_POINTS", new QueryOptions(UlinkColumns.ALL, null, null, null, "event_timestamp ASC", 100, 12, null));
         // A null cursor and an empty result both fall through to the shared empty list.
         if (cursor != null && cursor.getCount() != 0) {
            new DataPointMapper();
            java.util.List dataPoints = kotlin.collections.CollectionsKt.createListBuilder();

            while (cursor.moveToNext()) {
               dataPoints.add(DataPointMapper.fromCursor(cursor));
            }

            return kotlin.collections.CollectionsKt.build(dataPoints);
         }

         Logger4.log(sdkInstance.logger(), 0, null, null, new MessageSupplier(this, 13), 7);
         return EmptyResultList.instance;
      } catch (Throwable e) {
         Logger4.log(sdkInstance.logger(), 1, e, null, new StoreMessage(this, 8), 4);
         return EmptyResultList.instance;
      } finally {
         if (cursor != null) {
            cursor.close();
         }
      }
   }

   @Override
   public final void storePreviousIdentifiers(Map identifiers) {
      SdkInstance2 sdkInstance = this.sdkInstance;

      try {
         Logger4.log(sdkInstance.logger(), 0, null, null, new IdentifiersMessage(this, identifiers, 1), 7);
         KeyValueStore preferences = this.database.preferences;
         Json json = JsonConfig.instance;
         json.getSerializersModule();
         // The map is written as a JSON object with string keys and values; an entry that is not a
         // String makes encoding throw, which is logged and leaves the stored value untouched.
         preferences.putString("campaigns_core_previous_identifiers", json.encodeToString((kotlinx.serialization.SerializationStrategy) kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), identifiers));
      } catch (Throwable e) {
         Logger4.log(sdkInstance.logger(), 1, e, null, new StoreMessage(this, 28), 4);
      }

   }

   @Override
   public final int updateDataPoint(UniversalLinkClickMetaEntity entity) {
      SdkInstance2 sdkInstance = this.sdkInstance;

      try {
         Logger4.log(sdkInstance.logger(), 0, null, null, new StoreMessage(this, 14), 7);
         DatabaseAccessor dbAccessor = this.database.dbAccessor;
         new DataPointMapper();
         // Matches the row by entity.id and returns the updated-row count reported by update, or
         // -1 if anything throws.
         return dbAccessor.update("ULINK_DATA_POINTS", DataPointMapper.toContentValues(entity), new WhereClause("_id = ?", new String[]{String.valueOf(entity.getId())}));
      } catch (Throwable e) {
         Logger4.log(sdkInstance.logger(), 1, e, null, new StoreMessage(this, 16), 4);
         return -1;
      }
   }

   @Override
   public final void clearData() {
      SdkInstance2 sdkInstance = this.sdkInstance;

      try {
         Logger4.log(sdkInstance.logger(), 0, null, null, new StoreMessage(this, 23), 7);
         // Rows go first, then both preference entries; as in clearIdentifiers, each step still
         // runs if the one before it failed.
         this.deleteDataPoints();
         this.clearPreviousIdentifiers();
         this.clearUpdateTime();
      } catch (Throwable e) {
         Logger4.log(sdkInstance.logger(), 1, e, null, new StoreMessage(this, 26), 4);
      }

   }

   public final void deleteDataPoints() {
      SdkInstance2 sdkInstance = this.sdkInstance;

      try {
         Logger4.log(sdkInstance.logger(), 0, null, null, new StoreMessage(this, 7), 7);
         DatabaseAccessor dbAccessor = this.database.dbAccessor;
         dbAccessor.getClass();
         // Passes no where clause, unlike deleteDataPoint, which limits the delete to one _id.
         dbAccessor.database.delete("ULINK_DATA_POINTS", null);
      } catch (Throwable e) {
         Logger4.log(sdkInstance.logger(), 1, e, null, new StoreMessage(this, 24), 4);
      }

   }

   @Override
   public final int deleteDataPoint(int id) {
      SdkInstance2 sdkInstance = this.sdkInstance;

      try {
         Logger4.log(sdkInstance.logger(), 0, null, null, new MessageSupplier(this, 8), 7);
         DatabaseAccessor dbAccessor = this.database.dbAccessor;
         WhereClause whereClause = new WhereClause("_id = ?", new String[]{String.valueOf(id)});
         dbAccessor.getClass();
         // Returns what delete reports for the single _id match, or -1 when an exception is
         // caught.
         return dbAccessor.database.delete("ULINK_DATA_POINTS", whereClause);
      } catch (Throwable e) {
         Logger4.log(sdkInstance.logger(), 1, e, null, new MessageSupplier(this, 10), 4);
         return -1;
      }
   }

   public final void clearPreviousIdentifiers() {
      SdkInstance2 sdkInstance = this.sdkInstance;

      try {
         Logger4.log(sdkInstance.logger(), 0, null, null, new MessageSupplier(this, 4), 7);
         // Removes the same key that storePreviousIdentifiers writes.
         this.database.preferences.remove("campaigns_core_previous_identifiers");
      } catch (Throwable e) {
         Logger4.log(sdkInstance.logger(), 1, e, null, new MessageSupplier(this, 6), 4);
      }

   }

   public final void clearUpdateTime() {
      SdkInstance2 sdkInstance = this.sdkInstance;

      try {
         Logger4.log(sdkInstance.logger(), 0, null, null, new MessageSupplier(this, 0), 7);
         this.database.preferences.remove("campaigns_core_identifiers_update_time");
      } catch (Throwable e) {
         Logger4.log(sdkInstance.logger(), 1, e, null, new MessageSupplier(this, 2), 4);
      }

   }

   @Override
   public final long insertDataPoint(UniversalLinkClickMetaEntity entity) {
      SdkInstance2 sdkInstance = this.sdkInstance;

      try {
         Logger4.log(sdkInstance.logger(), 0, null, null, new DataPointMessage(3, this, entity), 7);
         DatabaseAccessor dbAccessor = this.database.dbAccessor;
         new DataPointMapper();
         // Returns the value from insert, or -1L when anything throws.
         return dbAccessor.insert("ULINK_DATA_POINTS", DataPointMapper.toContentValues(entity));
      } catch (Throwable e) {
         Logger4.log(sdkInstance.logger(), 1, e, null, new StoreMessage(this, 12), 4);
         return -1L;
      }
   }
}
