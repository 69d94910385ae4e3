/*
 * Builds data sync worker log messages on demand: the case number picks a fixed text, and invoke
 * prefixes it with a value read from the worker at that moment.
 */
package unnamed;

import com.moengage.core.internal.data.reports.work.DataSyncWorker;

import kotlin.jvm.functions.Function0;

public final class DataSyncLogMessage implements Function0 {

    public final int kind;

    public final DataSyncWorker worker;

    public DataSyncLogMessage(DataSyncWorker worker, int kind) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DataSyncWorker worker = this.worker;
        String suffixTag;
        String message;
        // Cases 0 to 4 have specific texts; any other number, such as 5 or 42, gives the
        // completion text.
        switch (kind) {
            case 0: {
                suffixTag = worker.g;
                message = " doWork(): Data sync worker triggered.";
                break;
            }
            case 1: {
                suffixTag = worker.g;
                message = " doWork(): Data sync aborted, sync type missing.";
                break;
            }
            case 2: {
                suffixTag = worker.g;
                message = " doWork(): Data sync aborted, trigger point missing.";
                break;
            }
            case 3: {
                suffixTag = worker.g;
                message = " doWork() : Scheduling background sync if required.";
                break;
            }
            case 4: {
                suffixTag = worker.g;
                message = " doWork(): ";
                break;
            }
            default: {
                suffixTag = worker.g;
                message = " doWork(): Data sync worker completed.";
            }
        }
        // No separator is added because each text starts with its own space. A prefix X with case
        // 1 gives "X doWork(): Data sync aborted, sync type missing.", and a null prefix appends
        // the text null.
        return new StringBuilder().append(suffixTag).append(message).toString();
    }
}
