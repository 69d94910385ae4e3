/*
 * Returns the Boolean value of the flag
 * measurement.rb.attribution.service.trigger_uris_high_priority, defined through FlagFactory with
 * arguments 2 and true; the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import java.util.List;

public final class AttributionTriggerFlag implements FlagSupplier {
    public static final AttributionTriggerFlag INSTANCE = new AttributionTriggerFlag();

    private AttributionTriggerFlag() {
    }

    @Override
    public final Object get() {
        List flags = Flags.all;
        FlagsHolder.instance.get();
        Boolean value = (Boolean) FlagFactory.instance.define("measurement.rb.attribution.service.trigger_uris_high_priority", 2, true).get();
        value.booleanValue();
        return value;
    }
}
