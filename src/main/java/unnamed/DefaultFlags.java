/*
 * Holds a single constant, DEFAULT_FLAGS, whose value is 0.
 */
package unnamed;

public final class DefaultFlags {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new DefaultFlags();
    }

    private DefaultFlags() {
    }
}
