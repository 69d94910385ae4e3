/*
 * Singleton supplier whose get always returns the same DefaultInstance, created once in the
 * constructor and held in a constant box.
 */
package unnamed;

public final class DefaultInstanceSupplier implements InstanceSupplier {
    public static final DefaultInstanceSupplier INSTANCE = new DefaultInstanceSupplier();
    public final ValueBox.Constant provider;

    public DefaultInstanceSupplier() {
        DefaultInstance instance = new DefaultInstance();
        this.provider = new ValueBox.Constant(instance);
    }

    @Override
    public final Object get() {
        return (DefaultInstance) this.provider.value;
    }
}
