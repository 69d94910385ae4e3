package unnamed;

/**
 * Has no state, so one shared instance is enough. The private constructor prevents other
 * instances.
 */
public final class DefaultSingleton implements SingletonHolder {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();

    private DefaultSingleton() {
    }
}
