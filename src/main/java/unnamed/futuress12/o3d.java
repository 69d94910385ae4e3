// Stand-in for the shaded guava UnmodifiableListIterator (R8 o3d): a list iterator that
// refuses changes (guava's UnmodifiableListIterator base throws on remove/set/add).
package unnamed.futuress12;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.ListIterator;

public final class o3d extends UnmodifiableListIterator {
    private final ListIterator iterator;

    public o3d(ListIterator iterator) {
        this.iterator = iterator;
    }

    @Override public boolean hasNext() { return iterator.hasNext(); }
    @Override public Object next() { return iterator.next(); }
    @Override public boolean hasPrevious() { return iterator.hasPrevious(); }
    @Override public Object previous() { return iterator.previous(); }
    @Override public int nextIndex() { return iterator.nextIndex(); }
    @Override public int previousIndex() { return iterator.previousIndex(); }
}
