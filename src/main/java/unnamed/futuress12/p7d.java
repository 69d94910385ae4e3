// Fewest-lines stand-in for the shaded guava RegularImmutableSet (R8 p7d) that the
// ImmutableSet copy unnamed/ImmutableSet2 builds: the first size elements in order; j = the empty set.
// The hash table the copy passes is not kept (contains walks the elements).
package unnamed.futuress12;

import com.google.common.collect.Iterators;

import java.util.Iterator;

import unnamed.ImmutableSet2;

public final class p7d extends ImmutableSet2 {
    public static final p7d j = new p7d(l3d.a, 0, null, 0, 0);

    private final Object[] elements;
    private final int hashCode;
    private final int size;

    public p7d(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.size = size;
    }

    @Override
    public Iterator d_4() {
        return Iterators.limit(Iterators.forArray(elements), size);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public int hashCode() {
        return hashCode;
    }
}
