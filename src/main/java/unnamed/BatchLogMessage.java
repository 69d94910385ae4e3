/*
 * Builds a log message lazily as a Function0, so the string is only assembled when the logger
 * invokes it.
 */
package unnamed;

import com.moengage.core.internal.model.data.ReportSyncMeta;

import kotlin.jvm.functions.Function0;

public final class BatchLogMessage implements Function0 {
    public final int caseId;
    public final ReportSyncMeta syncMeta;

    public BatchLogMessage(InitialisationListener handler, ReportSyncMeta meta, int i) {
        this.caseId = i;
        this.syncMeta = meta;
    }

    @Override
    public final Object invoke() {
        int id = this.caseId;
        ReportSyncMeta meta = this.syncMeta;
        String msg;
        // Case 0 gives the sync-failure message and any other id gives the sync-start message;
        // both end with the batch number, e.g. batch 7 in case 0 yields "...batchNumber: 7".
        switch (id) {
            case 0:
                StringBuilder sb = new StringBuilder("Core_ReportsHandler onSyncDataFail() : updating retry count and retry reason for the batch, batchNumber: ");
                sb.append(meta.batchNumber);
                msg = sb.toString();
                break;
            default:
                StringBuilder sb2 = new StringBuilder("Core_ReportsHandler syncData() : Syncing batch, batchNumber:");
                sb2.append(meta.batchNumber);
                msg = sb2.toString();
        }
        return msg;
    }
}
