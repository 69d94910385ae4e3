/*
 * Stateless singleton; INSTANCE is its only instance because the constructor is private.
 */
package unnamed;

public final class DefaultHolder2 {
    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();

    private DefaultHolder2() {
    }
}
