/*
 * Singleton BaseConfig whose only instance passes null, 1 and null upward.
 */
package unnamed;

public final class DefaultOptions extends BaseConfig {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

    private DefaultOptions() {
        super(null, 1, null);
    }
}
