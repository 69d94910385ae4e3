/*
 * Copies the rows returned from the ULINK_DATA_POINTS table of one database into the same table of
 * another, for both notification setup and update. Each row goes from the cursor to a data point,
 * then to ContentValues, and is then inserted. Progress and failures are logged through the SDK
 * instance's logger.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

public final class UlinkDataSyncer implements TemplateBinder {
   public final DataPointMapper mapper = new DataPointMapper();

   @Override
   public final void setupNotification(Context context, SdkInstance2 otherInstance, SdkInstance2 sdkInstance, DatabaseAccessor targetDb, DatabaseAccessor sourceDb) {
      // Throws a NullPointerException early for a null context or instance; rows flow from
      // sourceDb into targetDb.
      context.getClass();
      sdkInstance.getClass();
      this.syncDataPoints(sdkInstance, sourceDb, targetDb);
   }

   @Override
   public final void updateNotification(SdkInstance2 sdkInstance, DatabaseAccessor sourceDb, DatabaseAccessor targetDb) {
      sdkInstance.getClass();
      this.syncDataPoints(sdkInstance, sourceDb, targetDb);
   }

   public final void syncDataPoints(SdkInstance2 sdkInstance, DatabaseAccessor sourceDb, DatabaseAccessor targetDb) {
      DataPointMapper mapper = this.mapper;
      Cursor cursor = null;

      try {
         LogHelper.log(sdkInstance.getLogger(), 0, null, null, new SyncLogMessage(this, 26), 7);
         cursor = sourceDb.query("ULINK_DATA_POINTS", new QueryParams(UlinkColumns.ALL, null, null, null, null, 0, 60, null));
         // A null or empty cursor copies nothing, but completion is still logged.
         if (cursor != null && cursor.moveToFirst()) {
            do {
               mapper.getClass();
               targetDb.insert("ULINK_DATA_POINTS", DataPointMapper.toContentValues(DataPointMapper.fromCursor(cursor)));
            } while (cursor.moveToNext());
         }

         LogHelper.log(sdkInstance.getLogger(), 0, null, null, new UlinkSyncMessage(this, 9), 7);
      } catch (Throwable e) {
         LogHelper.log(sdkInstance.getLogger(), 1, e, null, new UlinkSyncMessage(this, 17), 4);
      } finally {
         if (cursor != null) {
            cursor.close();
         }
      }
   }
}
