/*
 * Accepts type codes 0 through 4 inclusive; negative codes and codes of 5 or more are rejected.
 */
package unnamed;

public final class SupportedTypeFilter implements ModeCheckInterface {
    public static final SupportedTypeFilter INSTANCE = new SupportedTypeFilter();

    private SupportedTypeFilter() {
    }

    @Override
    public final boolean isSupportedType(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
