/*
 * Read-only list over the first length slots of an array, exposing the range from 0 to length to
 * the base class.
 */
package unnamed;

import java.util.Objects;

public final class ObjectArrayImmutableList extends ImmutableListBase {
    public static final ObjectArrayImmutableList EMPTY = new ObjectArrayImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    /**
     * May be less than elements.length; get and copyInto never read slots at or beyond it.
     */
    public final transient int length;

    public ObjectArrayImmutableList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int startIndex() {
        return 0;
    }

    @Override
    public final int endIndex() {
        return this.length;
    }

    @Override
    public final void copyInto(Object[] objArr) {
        System.arraycopy(this.elements, 0, objArr, 0, this.length);
    }

    @Override
    public final Object get(int i) {
        // An index outside 0 to length - 1 fails the check, and a null slot inside the range fails
        // requireNonNull.
        IndexChecks.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }
}
