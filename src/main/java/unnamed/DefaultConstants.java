/*
 * Holds one int constant, DEFAULT_VALUE, set to zero when the class loads.
 */
package unnamed;

public final class DefaultConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new DefaultConstants();
    }

    private DefaultConstants() {
    }
}
