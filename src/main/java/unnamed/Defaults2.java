/*
 * Only holds $stable, zero; loading the class builds one discarded instance.
 */
package unnamed;

public final class Defaults2 {
    public static final int $stable = 0;

    static {
        new Defaults2();
    }

    private Defaults2() {}
}
