/*
 * Runs a remote batch-upload callback; if the call throws a RemoteException, it is written to the
 * service's measurement error log instead of escaping the thread.
 */
package unnamed;
import unnamed.MeasurementShims.Environment;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class BatchUploadTask implements Runnable {
    public final RemoteAction2 callback;
    public final AppMeasurementDynamiteService service;

    public BatchUploadTask(AppMeasurementDynamiteService appMeasurementDynamiteService, RemoteAction2 remoteAction2) {
        this.service = appMeasurementDynamiteService;
        this.callback = remoteAction2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RemoteAction2 remoteAction2 = this.callback;
        try {
            remoteAction2.execute();
        } catch (RemoteException e) {
            Environment environment = this.service.c;
            Checks.checkNotNull(environment);
            MeasurementLog log = environment.log;
            // The log is initialized before its error channel is used; exceptions other than
            // RemoteException are not caught here.
            Environment.ensureInitialized(log);
            log.errorChannel.log(e, "Failed to call IDynamiteUploadBatchesCallback");
        }
    }
}
