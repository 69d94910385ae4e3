/*
 * Holds one int constant, zero, assigned in the static initializer.
 */
package unnamed;

public final class ConstantsHolder {

    public static final int DEFAULT_ZERO;

    static {
        DEFAULT_ZERO = 0;
        new ConstantsHolder();
    }

    private ConstantsHolder() {
    }
}
