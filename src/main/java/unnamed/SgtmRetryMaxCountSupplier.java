/*
 * Singleton FlagSupplier whose get creates, through FlagFactory, the flag
 * "measurement.sgtm.batch.retry_max_count" with default 10. It returns the flag's Long value cast
 * to int, so values outside the int range wrap.
 */
package unnamed;

import java.util.List;

public final class SgtmRetryMaxCountSupplier implements FlagSupplier {
    public static final SgtmRetryMaxCountSupplier INSTANCE = new SgtmRetryMaxCountSupplier();

    private SgtmRetryMaxCountSupplier() {
        super();
    }

    @Override
    public final Object get() {
        List flags = Flags.all;
        SgtmFlags.supplier.get().getClass();
        return (int) ((Long) FlagFactory.factory.create(42, "measurement.sgtm.batch.retry_max_count", 10L).get()).longValue();
    }
}
