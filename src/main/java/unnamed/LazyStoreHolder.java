/*
 * Lazily creates one MeasurementStore that every caller of getStore shares.
 */
package unnamed;

import android.content.Context;

public class LazyStoreHolder {
   public static final LazyStoreHolder INSTANCE = new LazyStoreHolder();
   public MeasurementStore ensure = null;

   public static MeasurementStore getStore(Context context) {
      LazyStoreHolder holder = INSTANCE;
      MeasurementStore store;
      // Locking on the holder means concurrent first calls create the store only once. The
      // application context is used when there is one, so the store does not hold on to the
      // caller's context.
      synchronized (holder) {
         if (holder.ensure == null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            holder.ensure = new MeasurementStore(appContext);
         }

         store = holder.ensure;
      }

      return store;
   }
}
