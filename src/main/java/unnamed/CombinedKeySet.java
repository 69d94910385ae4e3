/*
 * Presents the keys of both maps in a DualMap as one read-only set view, without copying them.
 * Membership checks either map, while iteration and size both rely on the DualMap's sharedCount.
 * That count must equal the number of keys present in both maps, or size is wrong and the chained
 * iteration repeats keys.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CombinedKeySet extends AbstractSet {

    public final DualMap maps;

    public CombinedKeySet(DualMap maps) {

        this.maps = maps;
    }

    @Override
    public final boolean contains(Object o) {

        DualMap dualMap = this.maps;
        return dualMap.first.containsKey(o) || dualMap.second.containsKey(o);
    }

    @Override
    public final Iterator iterator() {
        Iterable iterable;
        DualMap dualMap = this.maps;

        // With overlap, Guava's union view walks the first set, then only those second-set keys
        // absent from the first, so each shared key appears once.
        if (dualMap.sharedCount != 0) {
            Set keySet = dualMap.first.keySet();
            Set keySet2 = dualMap.second.keySet();
            com.google.common.base.Preconditions.checkNotNull(keySet, "set1");
            com.google.common.base.Preconditions.checkNotNull(keySet2, "set2");

            iterable = com.google.common.collect.Sets.union(keySet, keySet2);

        } else {
            // No shared keys: the two key sets can simply be chained
            Set keySet3 = dualMap.first.keySet();
            Set keySet4 = dualMap.second.keySet();
            Iterable[] iterables = new Iterable[] {keySet3, keySet4};
            for (int i = 0; i < 2; i++) {
                iterables[i].getClass();
            }
            iterable = com.google.common.collect.Iterables.concat(iterables);
        }

        Iterator it = iterable.iterator();
        it.getClass();

        // Guava unmodifiable iterators are returned as they are and any other iterator is wrapped,
        // so remove() through this view always throws UnsupportedOperationException.
        if (it instanceof com.google.common.collect.UnmodifiableIterator) {
            return (com.google.common.collect.UnmodifiableIterator) it;
        } else {
            return com.google.common.collect.Iterators.unmodifiableIterator(it);
        }

    }

    @Override
    public final int size() {
        DualMap dualMap = this.maps;
        // Summing as long avoids int overflow; e.g. sizes 3 and 4 with 2 shared keys give 5, and
        // any total above Integer.MAX_VALUE is clamped to it.
        long bigCount = (long) dualMap.first.size() + dualMap.second.size();

        int countSmaller = dualMap.sharedCount;
        return com.google.common.primitives.Ints.saturatedCast(bigCount - countSmaller);
    }
}
