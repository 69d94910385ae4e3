// Fewest-lines stand-in for the shaded guava ImmutableList (R8 u4d) as the ImmutableSet
// copy unnamed/ImmutableSet2 builds its asList view: i(length, elements) = asImmutableList, b = EMPTY_ITR.
package unnamed.futuress12;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

public final class u4d extends AbstractList {
    public static final o3d b = new o3d(ImmutableList.of().listIterator());

    private final Object[] elements;
    private final int size;

    private u4d(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    public static u4d i(int length, Object[] elements) {
        return new u4d(elements, length);
    }

    @Override
    public Object get(int index) {
        com.google.common.base.Preconditions.checkElementIndex(index, size);
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
