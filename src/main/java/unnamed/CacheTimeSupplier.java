/*
 * Supplies the measurement config cache-time flag as a Long, read through FlagFactory with a
 * default of 86,400,000 ms, which is one day.
 */
package unnamed;

import java.util.List;

public final class CacheTimeSupplier implements Supplier2 {
    public static final CacheTimeSupplier INSTANCE;

    static {
        INSTANCE = new CacheTimeSupplier();
    }

    private CacheTimeSupplier() {
    }

    @Override
    public final Object get() {
        List flags = Flags.ALL;
        ConfigFlags.SUPPLIER.get().getClass();
        Long value = (Long) FlagFactory.INSTANCE.longFlag(5, "measurement.config.cache_time", 86400000L).get();
        value.longValue();
        return value;
    }
}
