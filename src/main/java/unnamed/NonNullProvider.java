/*
 * Passes through the ServiceComponent from a wrapped provider. A null result is reported through
 * NullChecks.reportNull, and null is returned if that call returns.
 */
package unnamed;

public final class NonNullProvider implements Supplier3 {
    public final Supplier3 delegate;

    public NonNullProvider(Supplier3 supplier3) {
        this.delegate = supplier3;
    }

    @Override
    public final Object provide() {
        // A delegate result that is not a ServiceComponent fails here with ClassCastException.
        ServiceComponent component = (ServiceComponent) this.delegate.provide();
        if (component != null) {
            return component;
        }
        NullChecks.reportNull("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }
}
