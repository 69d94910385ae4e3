/*
 * Lazily yields only those elements of a wrapped iterator that pass a predicate; Guava's
 * AbstractIterator calls computeNext whenever it needs the next element.
 */
package unnamed;

import java.util.Iterator;

public class FilteringIterator extends com.google.common.collect.AbstractIterator {
    public final Iterator iterator;
    public final com.google.common.base.Predicate predicate;

    public FilteringIterator(Iterator iterator, com.google.common.base.Predicate predicate) {
        this.iterator = iterator;
        this.predicate = predicate;
    }

    @Override
    public final Object computeNext() {
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            if (this.predicate.apply(next)) {
                return next;
            }
        }
        // Reached once the source runs dry, and marks this iterator as finished.
        return endOfData();
    }
}
