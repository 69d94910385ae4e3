/*
 * Holds the one shared SingletonMarker instance, reachable only through INSTANCE.
 */
package unnamed;

public final class DefaultSingleton implements SingletonMarker {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();

    private DefaultSingleton() {
    }
}
