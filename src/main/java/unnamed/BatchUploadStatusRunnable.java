/*
 * Runnable that forwards a batch upload status for one request to the client's measurement
 * service, then records service activity on the client. When the client holds no service, the
 * update is logged as discarded and dropped. A RemoteException from the call is logged with the
 * row id and not rethrown, so the runnable never ends with that exception.
 */
package unnamed;
import unnamed.MeasurementShims.Environment;
import unnamed.MeasurementShims.Logger;

import android.os.RemoteException;

public final class BatchUploadStatusRunnable implements Runnable {
    public final MeasurementServiceClient client;
    public final UploadRequest request;
    public final BatchUploadStatus status;

    public BatchUploadStatusRunnable(MeasurementServiceClient parent, UploadRequest request, BatchUploadStatus status) {
        this.client = parent;
        this.request = request;
        this.status = status;
    }

    @Override
    public final void run() {
        UploadRequest data = this.request;
        BatchUploadStatus rowId = this.status;
        MeasurementServiceClient owner = this.client;
        Environment environment = owner.environment;
        MeasurementService service = owner.service;
        if(service == null) {
            Logger logger = environment.logger;
            Environment.checkInitialized(logger);
            logger.errorLog.log("[sgtm] Discarding data. Failed to update batch upload status.");
            return;
        }

        try {
            if (false) {
                throw (RemoteException) null;
            }
            service.updateBatchUploadStatus(data, rowId);
            // Runs only after the remote update returns without an exception.
            owner.recordServiceActivity();
            return;
        } catch (RemoteException ex) {
            Logger logger = environment.logger;
            Environment.checkInitialized(logger);
            logger.errorLog.logWithArgs(rowId.rowId, ex, "[sgtm] Failed to update batch upload status, rowId, exception");
            return;
        }
    }
}
