/*
 * Walks an array of iterators, handing out each iterator itself rather than its elements, and
 * clears each slot as it goes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public class ConsumingArrayIterator extends com.google.common.collect.UnmodifiableIterator {
    public final Iterator[] iterators;
    public int i = 0;

    public ConsumingArrayIterator(Iterator[] iterators) {
        this.iterators = iterators;
    }

    @Override
    public final boolean hasNext() {
        return this.i < this.iterators.length;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Iterator[] iteratorArr = this.iterators;
            Iterator it = iteratorArr[this.i];
            Objects.requireNonNull(it);
            // Clearing the slot means the array no longer holds the iterator once the caller has
            // it; a slot that was already null makes requireNonNull throw.
            iteratorArr[this.i] = null;
            this.i++;
            return it;
        }
        throw new java.util.NoSuchElementException();
    }
}
