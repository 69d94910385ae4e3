// Fewest-lines stand-in for the shaded guava SingletonImmutableSet (R8 g8d) that the
// ImmutableSet copy unnamed/ImmutableSet2 builds for one element.
package unnamed.futuress12;

import com.google.common.collect.Iterators;

import java.util.Iterator;

import unnamed.ImmutableSet2;

public final class g8d extends ImmutableSet2 {
    private final Object element;

    public g8d(Object element) {
        this.element = element;
    }

    @Override
    public Iterator d_4() {
        return Iterators.singletonIterator(element);
    }

    @Override
    public int size() {
        return 1;
    }
}
