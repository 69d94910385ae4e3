/*
 * Helper that always throws IllegalArgumentException with the given message and never returns
 * normally.
 */
package unnamed;

public abstract class PreconditionsKt {
    public static final void fail(String str) {
        throw new IllegalArgumentException(str);
    }
}
