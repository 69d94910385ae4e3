package unnamed;

import java.util.Iterator;

public class FilteringIterator extends ComputingIterator {
    public final Iterator iterator;
    public final Predicate2 predicate;

    public FilteringIterator(Iterator iterator, Predicate2 predicate) {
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
        this.state = State.DONE;
        return null;
    }
}
