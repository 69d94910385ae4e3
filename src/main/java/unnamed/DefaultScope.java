/*
 * Stateless ParcelableSerializer singleton; the private constructor leaves INSTANCE as its only
 * instance.
 */
package unnamed;

public final class DefaultScope extends ParcelableSerializer {
    public static final DefaultScope INSTANCE = new DefaultScope();

    private DefaultScope() {
    }
}
