/*
 * Applies a fetched payload to the clear-data helper. The payload is turned into a map and every
 * entry is written to the helper's store. The current wall-clock time is then recorded as the last
 * sync time for the same SDK instance and context.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class ConfigSyncTask implements Runnable {
    public final TaskResult dataSource;
    public final ClearDataArgs holder;

    public ConfigSyncTask(TaskResult dataSource, ClearDataArgs holder) {
        this.dataSource = dataSource;
        this.holder = holder;
    }

    @Override
    public final void run() {
        Payload payload = (Payload) this.dataSource.value;
        Map value = payload.toMap();
        ClearDataHelper.Factory factory = ClearDataHelper.Companion;
        ClearDataArgs args = this.holder;
        SdkInstance2 sdkInstance = args.sdkInstance;
        Context context = args.context;
        factory.getClass();
        ClearDataHelper clearDataHelper = factory.getInstance(sdkInstance, context);
        // A null map is replaced by DelayMarker.EMPTY, so putAll always receives a map.
        if (value == null) {
            value = DelayMarker.INSTANCE;
            value.getClass();
        }
        clearDataHelper.store.putAll(value);
        factory.getInstance(args.sdkInstance, context).setLastSyncTime(System.currentTimeMillis());
    }
}
