package unnamed;

// Supplies a measurement flag class instance; the copies reach it under several names.
public class FlagsHolder implements Supplier2 {
    public static final FlagsHolder instance = new FlagsHolder(), INSTANCE = instance, SUPPLIER = instance, supplier = instance;

    @Override
    public Object get() {
        return this;
    }
}
