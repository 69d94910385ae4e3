/*
 * Saves a fetched configuration and then records when it was saved. The map comes from the result
 * payload and is stored through a helper built for the args' SDK instance and context. A second
 * helper for the same pair stores the current time as the last sync time, so the time is written
 * only after the config store returns.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class SdkConfigSaveTask implements Runnable {
    public final TaskResult source;
    public final ClearDataArgs context;

    public SdkConfigSaveTask(TaskResult taskResult, ClearDataArgs clearDataArgs) {
        this.source = taskResult;
        this.context = clearDataArgs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Map map = ((Payload) this.source.value).getValues();
        ClearDataHelper.Companion companion = ClearDataHelper.Companion;
        ClearDataArgs clearDataArgs = this.context;
        SdkInstance2 sdk = clearDataArgs.sdk;
        Context context = clearDataArgs.context;
        companion.getClass();
        ClearDataHelper create = companion.create(sdk, context);
        // A null map is replaced by DelayMarker.INSTANCE, so storeConfig always receives a
        // non-null argument.
        if (map == null) {
            map = DelayMarker.INSTANCE;
        }
        create.repository.storeConfig(map);
        ClearDataHelper create2 = companion.create(clearDataArgs.sdk, context);
        create2.storeLastSyncTime(System.currentTimeMillis());
    }
}
