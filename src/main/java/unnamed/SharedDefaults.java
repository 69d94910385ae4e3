/*
 * Holds a shared DefaultSpec and a DefaultStore built once, during class initialization, from a
 * factory.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final DefaultSpec SPEC = DefaultSpec.DEFAULT;
    public static final DefaultStore STORE;

    static {
        DefaultStoreFactory factory = new DefaultStoreFactory(22);
        STORE = new DefaultStore(factory);
    }
}
