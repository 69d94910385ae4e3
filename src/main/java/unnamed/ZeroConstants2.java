/*
 * Holds one int constant that is assigned 0 in the static initializer, where the private
 * constructor is also called once.
 */
package unnamed;

public final class ZeroConstants2 {

    public static final int ZERO;

    static {
        // Because the value is assigned in a static block, ZERO is not a compile-time constant, so
        // each read goes through this class and triggers its initialization.
        ZERO = 0;
        new ZeroConstants2();
    }

    private ZeroConstants2() {
    }
}
