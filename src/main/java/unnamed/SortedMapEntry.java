// Fewest-lines stand-ins for the entry and entry set of the SmallSortedMap copy (protobuf's own are package-private).
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Entries order by key alone: compareTo casts the other object to SortedMapEntry and compares
 * keys, so two equal keys give 0 whatever their values.
 */
public final class SortedMapEntry implements Map.Entry, Comparable {
    public final SmallSortedMap map;
    public final Comparable key;
    public Object value;

    public SortedMapEntry(SmallSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    public Object getKey() { return key; }
    public Object getValue() { return value; }
    /**
     * The owning map's checkMutable runs before the value changes, so the old value comes back
     * only once that check has returned.
     */
    public Object setValue(Object newValue) { map.checkMutable(); Object old = value; value = newValue; return old; }
    public int compareTo(Object other) { return key.compareTo(((SortedMapEntry) other).key); }
    /**
     * Matches any Map.Entry with an equal key and value, null-safe through Objects.equals;
     * hashCode XORs the two hashes, with 0 for null, so a key and value with the same hash give 0.
     */
    public boolean equals(Object o) {
        return o instanceof Map.Entry && Objects.equals(key, ((Map.Entry) o).getKey()) && Objects.equals(value, ((Map.Entry) o).getValue());
    }
    public int hashCode() { return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode()); }
    public String toString() { return key + "=" + value; }
}

final class SortedMapEntrySet extends AbstractSet {
    private final SmallSortedMap map;

    SortedMapEntrySet(SmallSortedMap map, byte[] marker) { this.map = map; }

    public Iterator iterator() { return new ArrayThenMapIterator(map, null); }
    public int size() { return map.size(); }
    public boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object value = map.get(entry.getKey());
        // A stored null and a missing key both make get return null; the containsKey check lets an
        // entry (k, null) count only when k is mapped.
        return Objects.equals(value, entry.getValue()) && (value != null || map.containsKey(entry.getKey()));
    }
    public boolean add(Object o) {
        // An equal entry already present returns false; otherwise put stores the key's value,
        // replacing any older one.
        if (contains(o)) return false;
        Map.Entry entry = (Map.Entry) o;
        map.put(entry.getKey(), entry.getValue());
        return true;
    }
    public boolean remove(Object o) {
        if (!contains(o)) return false;
        map.remove(((Map.Entry) o).getKey());
        return true;
    }
    public void clear() { map.clear(); }
}
