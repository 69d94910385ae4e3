// Fewest-lines stand-in for the shaded guava ImmutableCollection (R8 l3d) that the
// ImmutableSet copy unnamed/ImmutableSet2 extends: the empty array (a) and the iterator step (d_4).
// guava's own ImmutableCollection can't serve: its constructor is package-private and its iterator() returns
// UnmodifiableIterator, which the copy's iterator() (Iterator) can't override.
package unnamed.futuress12;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class l3d extends AbstractCollection {
    public static final Object[] a = new Object[0];

    public abstract Iterator d_4();
}
