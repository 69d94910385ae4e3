/*
 * Finishes a measurement service's wakeful intent once its start id proves to be the last one. run
 * asks the service context to stop for that id. Only if that returns true does it log the id, log
 * completion through the runtime's logger and complete the intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class WakefulIntentRunnable implements Runnable {

    public final Intent intent;

    public final MeasurementServiceHelper service;

    public final MeasurementLogger logger;

    public final int startId;

    public WakefulIntentRunnable(MeasurementServiceHelper service, int startId, MeasurementLogger logger, Intent intent) {
        this.service = service;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
        Context context = service.context;

        // The service context must implement the callbacks interface; any other context throws
        // ClassCastException here.
        MeasurementServiceCallbacks callbacks = (MeasurementServiceCallbacks) context;
        int i = startId;

        if (callbacks.stopServiceForStartId(i)) {
            logger.verboseLog.logValue(i, "Local AppMeasurementService processed last upload request. StartId");
            MeasurementLogger runtimeLogger = MeasurementRuntime.getInstance(context, null, null, null).logger;
            MeasurementRuntime.checkInitialized(runtimeLogger);
            runtimeLogger.verboseLog.log("Completed wakeful intent.");
            callbacks.completeWakefulIntent(intent);
        }
    }
}
