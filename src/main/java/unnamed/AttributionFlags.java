/*
 * Singleton supplier that returns the string value of flag 59, the attribution query parameters to
 * remove. It first requires the related supplier's value to be non-null.
 */
package unnamed;

import java.util.List;

public final class AttributionFlags implements Supplier2 {
    public static final AttributionFlags instance = new AttributionFlags();

    @Override
    public final Object get() {
        List flags = MeasurementFlags.ALL;
        RbAttributionFlags.SUPPLIER.get().getClass();
        return (String) FlagProvider.factory.stringFlag(59, "measurement.rb.attribution.query_parameters_to_remove", "").get();
    }

    private AttributionFlags() {}
}
