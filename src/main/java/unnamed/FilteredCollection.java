/*
 * A live view over the unfiltered collection that shows only the elements the predicate accepts.
 * Reads apply the filter on every call, so size, isEmpty and contains walk or query the backing
 * collection each time. Writes go to the backing collection. Adding an element the predicate
 * rejects throws IllegalArgumentException.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public class FilteredCollection extends AbstractCollection {
    public final Collection unfiltered;
    public final com.google.common.base.Predicate predicate;

    public FilteredCollection(Collection<Object> collection, com.google.common.base.Predicate predicate) {
        this.unfiltered = collection;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(Object obj) {
        com.google.common.base.Preconditions.checkArgument(this.predicate.apply(obj));
        return this.unfiltered.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Every element is checked before any is added, so a rejected element leaves the backing
        // collection unchanged.
        for (Object next : collection) {
            com.google.common.base.Preconditions.checkArgument(this.predicate.apply(next));
        }
        return this.unfiltered.addAll(collection);
    }

    /**
     * Removes from the backing collection only the elements that match. Elements outside the view
     * stay.
     */
    @Override
    public final void clear() {
        Iterable iterable = this.unfiltered;
        com.google.common.base.Predicate predicate = this.predicate;
        // Random-access lists are compacted in place. Kept elements are copied down, then the tail
        // is cut in one call. For example, in [a, B, c, D] with the capitals matching, c moves to
        // slot 1 and slots 2 and 3 are removed.
        if ((iterable instanceof RandomAccess) && (iterable instanceof List)) {
            List list = (List) iterable;
            predicate.getClass();
            int kept = 0;
            for (int index = 0; index < list.size(); index++) {
                Object obj = list.get(index);
                if (!predicate.apply(obj)) {
                    if (index > kept) {
                        try {
                            list.set(kept, obj);
                        } catch (UnsupportedOperationException | IllegalArgumentException unused) {
                            // If set is refused, slowRemoveIf takes over, using the current kept
                            // and index so the work done so far is not lost.
                            CollectionFilters.slowRemoveIf(list, predicate, kept, index);
                            return;
                        }
                    }
                    kept++;
                }
            }
            list.subList(kept, list.size()).clear();
            return;
        }
        Iterator it = iterable.iterator();
        predicate.getClass();
        while (it.hasNext()) {
            if (predicate.apply(it.next())) {
                it.remove();
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        boolean found;
        Collection collection = this.unfiltered;
        collection.getClass();
        try {
            found = collection.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
            found = false;
        }
        // The element must be in the backing collection and also pass the predicate.
        if (!found || !this.predicate.apply(obj)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        Iterator it = this.unfiltered.iterator();
        com.google.common.base.Predicate predicate = this.predicate;
        com.google.common.base.Preconditions.checkNotNull(predicate, "predicate");
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                // -1 marks that no element matched, so the view is empty only when nothing passes.
                i = -1;
                break;
            } else if (predicate.apply(it.next())) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.unfiltered.iterator();
        it.getClass();
        com.google.common.base.Predicate predicate = this.predicate;
        predicate.getClass();
        return new FilteringIterator(it, predicate);
    }

    @Override
    public final boolean remove(Object obj) {
        // Only an element visible in the view is removed. A present element that fails the
        // predicate stays.
        if (contains(obj) && this.unfiltered.remove(obj)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterator it = this.unfiltered.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            Object next = it.next();
            if (this.predicate.apply(next) && collection.contains(next)) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Iterator it = this.unfiltered.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Only matching elements can be removed, so elements outside the view survive
            // retainAll even if collection lacks them.
            if (this.predicate.apply(next) && !collection.contains(next)) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        int i = 0;
        for (Object obj : this.unfiltered) {
            if (this.predicate.apply(obj)) {
                i++;
            }
        }
        return i;
    }

    @Override
    public final Object[] toArray() {
        // Copies through the filtering iterator, so the array holds only the visible elements, in
        // backing order.
        Iterator iterator = iterator();
        ArrayList list = new ArrayList<>();
        com.google.common.collect.Iterators.addAll(list, iterator);
        return list.toArray();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Iterator iterator = iterator();
        ArrayList list = new ArrayList<>();
        com.google.common.collect.Iterators.addAll(list, iterator);
        return list.toArray(objArr);
    }
}
