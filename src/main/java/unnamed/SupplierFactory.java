package unnamed;

// Suppliers.ofInstance as the measurement copies hold it.
public final class SupplierFactory {
    public static final class OfInstance {
        public final Object instance;

        public OfInstance(Object instance) {
            this.instance = instance;
        }
    }
}
