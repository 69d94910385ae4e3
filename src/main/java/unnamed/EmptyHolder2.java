/*
 * Field-less singleton whose only instance is INSTANCE.
 */
package unnamed;

public final class EmptyHolder2 {
    public static final EmptyHolder2 INSTANCE = new EmptyHolder2();

    private EmptyHolder2() {
    }
}
