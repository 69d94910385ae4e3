/*
 * Supplies one SharedComponent per provider: the constructor creates it and wraps it in an
 * OfInstance holder, and get returns that same object on every call, so INSTANCE always yields the
 * same component.
 */
package unnamed;

public final class SingletonComponentProvider implements ValueSupplier {
    public static final SingletonComponentProvider INSTANCE = new SingletonComponentProvider();

    public final InstanceSuppliers.OfInstance holder;

    public SingletonComponentProvider() {
        SharedComponent provider = new SharedComponent();
        this.holder = new InstanceSuppliers.OfInstance(provider);
    }

    @Override
    public final Object get() {
        return (SharedComponent) holder.instance;
    }

}
