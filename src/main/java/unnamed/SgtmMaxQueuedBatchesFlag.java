/*
 * A singleton flag supplier that returns the maximum number of queued upload batches as an int.
 */
package unnamed;

import java.util.List;

public final class SgtmMaxQueuedBatchesFlag implements FlagSupplier {
    public static final SgtmMaxQueuedBatchesFlag INSTANCE = new SgtmMaxQueuedBatchesFlag();

    private SgtmMaxQueuedBatchesFlag() {}

    @Override
    public final Object get() {
        List list = Flags.all;
        SgtmFlags.supplier.get().getClass();
        // The long flag, whose default is 5000, is narrowed to int, so a value outside int range
        // would wrap.
        return (int) ((Long) FlagProvider.factory.createLongFlag(47, "measurement.sgtm.upload.max_queued_batches", 5000L).get()).longValue();
    }
}
