/*
 * Lazily supplies one of five fixed log messages for the batch-creation routine, chosen by the
 * kind code given at construction. The string is handed over only when invoke runs, so a caller
 * can skip it entirely when nothing is logged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BatchHelperLogSupplier implements Function0 {
    /**
     * Kinds 0 to 3 select specific messages, and any other value selects the bare method prefix.
     */
    public final int kind;
    public final BatchHelper helper;

    public BatchHelperLogSupplier(BatchHelper batchHelper, int i) {
        this.kind = i;
        this.helper = batchHelper;
    }

    @Override
    public final Object invoke() {
        String str;
        switch (this.kind) {
            case 0:
                this.helper.getClass();
                str = "Core_BatchHelper createAndSaveBatches() : creating batch with data points";
                break;
            case 1:
                this.helper.getClass();
                str = "Core_BatchHelper createAndSaveBatches() : need not to continue the loop";
                break;
            case 2:
                this.helper.getClass();
                str = "Core_BatchHelper createAndSaveBatches() : creating empty data point batch";
                break;
            case 3:
                this.helper.getClass();
                str = "Core_BatchHelper createAndSaveBatches() : batch creation completed";
                break;
            // Any kind outside 0 to 3, negatives included, returns only the prefix with no detail
            // after it.
            default:
                this.helper.getClass();
                str = "Core_BatchHelper createAndSaveBatches() : ";
                break;
        }
        return str;
    }
}
