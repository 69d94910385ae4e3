/*
 * Immutable list over the first length entries of an array, with a shared EMPTY instance. get
 * checks the index against length and rejects null slots, while copyIntoArray and the
 * internalArray methods expose the backing range [0, length) for bulk copies.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArray extends ImmutableListBase {
    /**
     * Shared empty instance backed by a zero-length array.
     */
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * Only the first length slots count; the array is stored as given, not copied.
     */
    public ImmutableObjectArray(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        // Bounds are checked against length, not the array size, so slots past length cannot be
        // read.
        IndexChecks.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        // A null slot throws instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int length = this.length;
        // The target needs room for length elements from index 0; the return value is the count
        // copied, for example 3 for a three-element list.
        System.arraycopy(objArr2, 0, objArr, 0, length);
        return length;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }
}
