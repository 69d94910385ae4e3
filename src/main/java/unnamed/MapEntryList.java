/*
 * Immutable entry-set view over a FrozenMap. Membership is answered by looking up the entry's key
 * in the map, while iteration and array copying go through the list view that createAsList builds.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryList extends FrozenSet {

    public final transient Object[] elements;

    public final transient int length;

    public final transient FrozenMap map;

    public MapEntryList(FrozenMap map, Object[] elements, int i, int length) {
        this.map = map;
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return asList().copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // An entry matches only if its value is non-null and equals the map's value for its key,
        // so an entry with a null value or an absent key is never contained.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final FrozenIterator unmodifiableIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final FrozenList createAsList() {
        return new MapEntryListView(this);
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
