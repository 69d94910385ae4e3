/*
 * Supplies one shared empty ProtoList; EMPTY and EMPTY_LIST name the same instance.
 */
package unnamed;

// The empty repeated field the message copies start from.
public final class DefaultInstanceHolder {
    public static final ProtoList EMPTY_LIST = new EmptyList(), EMPTY = EMPTY_LIST;

    static final class EmptyList extends AbstractProtoList {
        EmptyList() {
            // Marks the shared instance as not mutable. Since size is 0, get throws
            // IndexOutOfBoundsException for every index.
            isMutable = false;
        }

        @Override
        public Object get(int index) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int size() {
            return 0;
        }
    }
}
