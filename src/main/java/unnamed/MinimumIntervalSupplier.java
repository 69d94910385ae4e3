/*
 * Supplies the minimum alarm-manager interval flag as a Long, read through FlagFactory with a
 * default of 60,000 ms, which is one minute.
 */
package unnamed;

import java.util.List;

public final class MinimumIntervalSupplier implements Supplier2 {
    public static final MinimumIntervalSupplier INSTANCE;

    static {
        INSTANCE = new MinimumIntervalSupplier();
    }

    private MinimumIntervalSupplier() {
    }

    @Override
    public final Object get() {
        List flags = Flags.ALL;
        ConfigFlags.SUPPLIER.get().getClass();
        Long value = (Long) FlagFactory.INSTANCE.longFlag(27, "measurement.alarm_manager.minimum_interval", 60000L).get();
        // Unboxing here means a null flag value throws before anything is returned.
        value.longValue();
        return value;
    }
}
