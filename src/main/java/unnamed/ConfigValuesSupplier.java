/*
 * Supplies one ConfigValues object, created when the supplier is built and held in a
 * SupplierFactory.OfInstance. Every get on the same supplier returns that same object, and
 * INSTANCE is the shared supplier.
 */
package unnamed;

public final class ConfigValuesSupplier implements ValueSupplier {
    public static final ConfigValuesSupplier INSTANCE;

    public final SupplierFactory.OfInstance holder;

    static {
        INSTANCE = new ConfigValuesSupplier();
    }

    public ConfigValuesSupplier() {
        ConfigValues entries = new ConfigValues();
        this.holder = new SupplierFactory.OfInstance(entries);
    }

    @Override
    public final Object get() {
        return (ConfigValues)this.holder.instance;
    }
}
