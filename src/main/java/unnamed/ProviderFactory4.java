/*
 * Can be built with given ProviderSettings or, with no arguments, a new DefaultProviderSettings.
 */
package unnamed;

public final class ProviderFactory4 {
    public ProviderFactory4() {
        this(new DefaultProviderSettings());
    }

    public ProviderFactory4(ProviderSettings settings) {
    }
}
