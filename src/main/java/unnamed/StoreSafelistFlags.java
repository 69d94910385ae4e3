/*
 * Creates two boolean config flags, both defaulting to true, once at class load through a shared
 * factory.
 */
package unnamed;

public final class StoreSafelistFlags {
    public static final ConfigFlag STORE_NULL_SAFELIST_FLAG;
    public static final ConfigFlag STORE_SAFELIST_FLAG;

    static {
        ConfigFlagFactory flagFactory = FlagFactories.factory;

        STORE_NULL_SAFELIST_FLAG = flagFactory.create("measurement.service.store_null_safelist", true);
        STORE_SAFELIST_FLAG = flagFactory.create("measurement.service.store_safelist", true);
    }
}
