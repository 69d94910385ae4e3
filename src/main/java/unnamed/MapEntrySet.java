/*
 * Set view over the entries of a LastEntryCache. Size and iteration come from the cache's backing
 * map, with the entry iterator wrapped in a MapEntryIterator, while contains passes the element to
 * the cache's containsKey.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public class MapEntrySet extends AbstractSet {
    public final LastEntryCache sourceMap;

    public MapEntrySet(LastEntryCache map) {
        this.sourceMap = map;
    }

    @Override
    public final boolean contains(Object element) {
        return this.sourceMap.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        final Iterator iterator = this.sourceMap.map.entrySet().iterator();
        return new MapEntryIterator(this, iterator);
    }

    @Override
    public final int size() {
        return this.sourceMap.map.size();
    }
}
