/*
 * Stateless singleton with no members beyond INSTANCE, created once during class initialization.
 */
package unnamed;

public final class DefaultInstanceHolder2 {
    public static final DefaultInstanceHolder2 INSTANCE;

    private DefaultInstanceHolder2() { }

    static {
        DefaultInstanceHolder2 instance = new DefaultInstanceHolder2();
        INSTANCE = instance;
    }
}
