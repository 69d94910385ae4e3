/*
 * Singleton supplier that reads the measurement.store.max_stored_events_per_app flag, default
 * 100000, and returns it as an int; the cast keeps only the low 32 bits of the long.
 */
package unnamed;

import java.util.List;

public final class MaxStoredEventsFlag implements Supplier2 {
    public static final MaxStoredEventsFlag INSTANCE = new MaxStoredEventsFlag();

    private MaxStoredEventsFlag() {
    }

    @Override
    public final Object get() {
        List registeredFlags = Flags.all;
        FlagsHolder.supplier.get().getClass();
        return (int) ((Long) FlagFactory.factory.create(20, "measurement.store.max_stored_events_per_app", 100000L).get()).longValue();
    }
}
