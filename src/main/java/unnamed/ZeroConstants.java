/*
 * Sets ZERO to 0 at class load and constructs one Placeholder.
 */
package unnamed;

public abstract class ZeroConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new Placeholder(0);
    }
}
