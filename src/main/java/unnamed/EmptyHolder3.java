/*
 * Holds one shared EmptyLabel marker whose only behaviour is printing "Empty". getEmpty returns
 * that same object on every call, so a caller can compare against it by reference.
 */
package unnamed;

public final class EmptyHolder3 {
    public static final EmptyHolder3 INSTANCE = new EmptyHolder3();
    public static final EmptyLabel EMPTY = new EmptyLabel();

    private EmptyHolder3() {
    }

    public static EmptyLabel getEmpty() {
        return EMPTY;
    }

    public static final class EmptyLabel {
        @Override
        public final String toString() {
            return "Empty";
        }
    }
}
