/*
 * Handles the network response for one upload of a stored row and reports the outcome. onResponse
 * checks that it runs on the worker thread and maps the response to SUCCESS, BACKOFF or FAILURE.
 * It then sends that status to the service through a BatchUploadStatusRunnable and logs it.
 * Finally it publishes the status through the shared AtomicReference and notifies any thread
 * waiting on that reference's monitor.
 */
package unnamed;
import unnamed.MeasurementShims.Environment;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class SgtmUploadCallback implements NetworkResponseListener {
    public final SgtmUploader context;
    public final ParcelPayload row;
    public final AtomicReference resultHolder;



    @Override
    public final void onResponse(String str, int i, Throwable th, byte[] bArr, Map map) {
        UploadStatus status;
        context.checkOnWorkerThread();
        final ParcelPayload param2 = row;
        l1: {
            // Success needs both an accepted code (200, 204 or 304) and no throwable, so a 200
            // that comes with an exception still counts as a failure.
            if (i == 200 || i == 204 || i == 304) {
                if (th == null) {
                    MeasurementLogger logger = context.session.logger;
                    Environment.checkInitialized(logger);
                    logger.info.logWithArg(param2.timestamp, "[sgtm] Upload succeeded for row_id");
                    status = UploadStatus.SUCCESS;
                    break l1;
                }
            }

            MeasurementLogger logger = context.session.logger;
            Environment.checkInitialized(logger);
            logger.errors.logWithThreeArgs("[sgtm] Upload failed for row_id. response, exception", param2.timestamp, i, th);
            // response codes listed in the flag are retried later instead of failing
            if (Arrays.asList(((String) Flags.backoffResponseCodes.get(null)).split(",")).contains(String.valueOf(i))) {
                status = UploadStatus.BACKOFF;
                break l1;
            }

            status = UploadStatus.FAILURE;
        }

        AtomicReference resultHolder = this.resultHolder;
        ServiceClient client = context.session.serviceClient();
        ScoreData statusUpdate = new ScoreData(param2.timestamp, status.code, param2.duration);
        client.checkOnWorkerThread();
        client.checkInitialized();
        AppMetadata metadata = client.buildAppMetadata(true);
        client.runOnService(new BatchUploadStatusRunnable(client, metadata, statusUpdate));
        MeasurementLogger logger = context.session.logger;
        Environment.checkInitialized(logger);
        logger.info.logWithTwoArgs(param2.timestamp, status, "[sgtm] Updated status for row_id");
        // Setting and notifying under the reference's lock wakes a waiter with the final status.
        // The status is published only after the service update has been queued.
        synchronized (resultHolder) {
            resultHolder.set(status);
            resultHolder.notifyAll();
        }
    }


    public SgtmUploadCallback(SgtmUploader uploader, AtomicReference atomicReference, final ParcelPayload payload) {
        context = uploader;
        resultHolder = atomicReference;
        row = payload;
    }
}
