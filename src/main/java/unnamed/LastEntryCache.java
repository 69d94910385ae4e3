/*
 * Wraps a map with a single volatile last entry that lookups check, by key identity, before
 * falling back to the map. Clearing the entry only drops that shortcut; the map is untouched.
 */
package unnamed;

import java.util.Map;

public class LastEntryCache {

    public transient volatile Map.Entry lastEntry;
    public final Map map;


    public LastEntryCache(Map<Object, Object> map) {
        map.getClass();
        this.map = (Map) map;
    }

    public final boolean containsKey(Object key) {
        // A cached entry whose value is null counts as a miss, so the map decides in that case.
        return getCachedValue(key) != null || map.containsKey(key);
    }

    public Object get(Object key) {
        // A null key throws NullPointerException here, while containsKey accepts it.
        key.getClass();
        Object cachedValue = getCachedValue(key);
        if (cachedValue == null) {
            return map.get(key);
        }
        return cachedValue;
    }

    public Object getCachedValue(Object key) {
        // Reading the volatile field once into a local means the key test and the value read use
        // the same entry.
        Map.Entry entry = lastEntry;
        // Keys are compared with ==, so an equal but distinct key object misses the entry and is
        // looked up in the map.
        if (entry != null && entry.getKey() == key) {
            return entry.getValue();
        }
        return null;
    }

    public void clearLastEntry() {
        lastEntry = null;
    }
}
