/*
 * Exposes one static flag, isEnabled, which is always true.
 */
package unnamed;

public final class FeatureFlags {
    public static final boolean isEnabled;

    static {
        new FeatureFlags();
        isEnabled = true;
    }

    private FeatureFlags() {
    }
}
