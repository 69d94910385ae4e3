/*
 * Single shared Owner instance; the private constructor keeps it the only one.
 */
package unnamed;

public final class SharedInstanceProvider implements Owner {
    public static final SharedInstanceProvider instance = new SharedInstanceProvider();

    private SharedInstanceProvider() {
    }
}
