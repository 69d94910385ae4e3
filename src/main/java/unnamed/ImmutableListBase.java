// Fewest-lines stand-in for guava ImmutableList as the RegularImmutableList copies
// (ObjectArrayImmutableList.java, ImmutableObjectArray.java) extend it; the two copies name the
// internal-array accessors differently, so both sets are here.
package unnamed;

import java.util.AbstractList;

public abstract class ImmutableListBase extends AbstractList<Object> {
    public Object[] internalArray() {
        return toArray();
    }

    public int internalArrayStart() {
        return 0;
    }

    public int internalArrayEnd() {
        return size();
    }

    public int copyIntoArray(Object[] dst) {
        for (int i = 0; i < size(); i++) {
            dst[i] = get(i);
        }
        return size();
    }

    public Object[] backingArray() {
        return internalArray();
    }

    public int startIndex() {
        return internalArrayStart();
    }

    public int endIndex() {
        return internalArrayEnd();
    }

    public void copyInto(Object[] dst) {
        copyIntoArray(dst);
    }
}
