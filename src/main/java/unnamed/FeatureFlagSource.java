/*
 * Singleton FlagSupplier whose isEnabled returns the Boolean in FlagStore.FLAG, after casting the
 * registry delegate's value to FlagStore and checking it for null.
 */
package unnamed;

import java.util.List;

public final class FeatureFlagSource implements FlagSupplier {

    public static final FeatureFlagSource INSTANCE = new FeatureFlagSource();

    private FeatureFlagSource() {
    }

    @Override
    public final Object isEnabled() {
        List flagsList = Flags.ALL;
        ((FlagStore) FlagRegistry.INSTANCE.delegate.value).getClass();
        return (Boolean) FlagStore.FLAG.get();
    }
}
