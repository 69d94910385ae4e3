/*
 * Map with Comparable keys that stores up to 16 entries in an array sorted by key, found by binary
 * search, and any further entries in a TreeMap overflow. The array holds the smallest keys. An
 * insert at position 16 or later goes to the overflow, and when the array is full its last entry
 * moves to the overflow to make room. Removing an array entry pulls the smallest overflow entry
 * back into the array. Every mutator calls checkMutable, so after makeImmutable any write throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap extends AbstractMap {

    private SmallSortedMap() {
    }
    /**
     * Entry-set view created on the first entrySet call and reused after that.
     */
    public volatile SortedMapEntrySet entrySetCache;
    /**
     * Up to 16 SortedMapEntry objects sorted by key, allocated on the first put; slots at
     * arraySize and above are not read.
     */
    public Object entries[];
    public int arraySize;
    public boolean immutable;
    /**
     * Holds only keys that sort after every array key; starts as the empty map and is replaced by
     * a TreeMap on the first write through overflowMap.
     */
    public Map overflow;
    /**
     * The chained assignment starts both fields as the empty map; after that this field is the
     * descending view of the same TreeMap.
     */
    public Map overflowDescending = overflow = Collections.EMPTY_MAP;

    public void makeImmutable() {
        if (immutable) {
            return;
        } else {
            // Empty maps become the shared empty map and others are wrapped as unmodifiable, so
            // later writes through either view fail.
            overflow = overflow.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(overflow);
            overflowDescending = overflowDescending.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(overflowDescending);
            immutable = true;
            return;
        }
    }

    public final SortedMapEntry getArrayEntry(int index) {
        // Bounds are checked against arraySize, not the array length, so unused slots cannot be
        // read.
        if (index >= arraySize)
            throw new ArrayIndexOutOfBoundsException(index);
        else
            return (SortedMapEntry) entries[index];
    }

    public final void clear() {
        checkMutable();
        // The array is dropped rather than nulled slot by slot; the next put allocates a fresh
        // one.
        if (arraySize != 0) {
            entries = null;
            arraySize = 0;
        }
        if (!overflow.isEmpty())
            overflow.clear();
    }

    public final boolean containsKey(Object key) {
        key = (Comparable) key;
        // A key that is not Comparable throws ClassCastException; the array is searched before the
        // overflow.
        return binarySearchIndex(((Comparable) (key))) >= 0 || overflow.containsKey(key);
    }

    public final Set overflowEntrySet() {
        return (Set) (overflow.isEmpty() ? Collections.EMPTY_SET : overflow.entrySet());
    }

    public final Set entrySet() {
        if (entrySetCache == null)
            entrySetCache = new SortedMapEntrySet(this, null);
        return entrySetCache;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        } else {
            SmallSortedMap smallsortedmap = (SmallSortedMap) obj;
            int s = size();
            if (s != smallsortedmap.size())
                return false;
            // If the array sizes differ, the general entry-set comparison is used; otherwise the
            // arrays are compared pairwise and then the overflows.
            int i = arraySize;
            if (i != smallsortedmap.arraySize)
                return entrySet().equals(smallsortedmap.entrySet());
            for (int j = 0; j < i; j++)
                if (!getArrayEntry(j).equals(smallsortedmap.getArrayEntry(j)))
                    return false;

            // arraySize differs from size only when the overflow holds entries.
            if (i != s)
                return overflow.equals(smallsortedmap.overflow);
            else
                return true;
        }
    }

    public final Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int i = binarySearchIndex(comparable);
        // An existing key keeps its slot and only its value is replaced; setValue returns the old
        // value.
        if (i >= 0)
            return ((SortedMapEntry) entries[i]).setValue(obj);
        checkMutable();
        if (entries == null)
            entries = new Object[16];
        // Decodes the insertion point: a search result of -4 gives j = 3.
        int j = -(i + 1);
        // Position 16 or later sorts after every array entry, so the entry goes straight to the
        // overflow.
        if (j >= 16)
            return overflowMap().put(comparable, obj);
        // The array is full: move its last entry to the overflow map.
        if (arraySize == 16) {
            SortedMapEntry lastEntry = (SortedMapEntry) entries[15];
            arraySize = 15;
            overflowMap().put(lastEntry.key, lastEntry.value);
        }
        Object aobj[] = entries;
        // Shifts slots j to 14 one to the right, overwriting slot 15, whose entry has already
        // moved to the overflow when the array was full; for j = 3 that moves 12 entries.
        System.arraycopy(aobj, j, aobj, j + 1, 15 - j);
        entries[j] = new SortedMapEntry(this, comparable, obj);
        arraySize++;
        return null;
    }

    public final Object removeArrayEntry(int i) {
        checkMutable();
        Object obj[] = entries;
        Object obj1 = ((SortedMapEntry) obj[i]).value;
        // Closes the gap left by the removed entry.
        System.arraycopy(obj, i + 1, obj, i, arraySize - i - 1);
        arraySize--;
        // Refill the freed array slot with the smallest overflow entry.
        if (!overflow.isEmpty()) {
            // The TreeMap iterates in ascending order, so the first entry is the smallest overflow
            // key; it sorts just after the remaining array entries, which keeps the array sorted.
            Iterator iterator = overflowMap().entrySet().iterator();
            Map.Entry entry1;
            entries[arraySize] = new SortedMapEntry(this, (Comparable) (entry1 = (Map.Entry) iterator.next()).getKey(), entry1.getValue());
            arraySize++;
            iterator.remove();
        }
        return obj1;
    }

    public final Object get(Object obj) {
        obj = (Comparable) obj;
        int i = binarySearchIndex(((Comparable) (obj)));
        if (i >= 0)
            return ((SortedMapEntry) entries[i]).value;
        else
            return overflow.get(obj);
    }

    // Returns the index of the key in the array, or -(insertion point + 1) when it is absent.
    public final int binarySearchIndex(Comparable comparable) {
        int lo = 0;
        int hi = arraySize - 1;

        if (hi >= 0) {
            // Checking the last entry first makes ascending appends cost one comparison: with
            // arraySize 5 and a larger key, the method returns -6, which decodes to insertion
            // point 5.
            int cmp = comparable.compareTo(((SortedMapEntry) entries[hi]).key);
            if (cmp > 0) return -(hi + 2);
            if (cmp == 0) return hi;
        }

        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even if lo + hi exceeds the int range.
            int mid = (lo + hi) >>> 1;
            int cmp = comparable.compareTo(((SortedMapEntry) entries[mid]).key);
            if (cmp < 0) hi = mid - 1;
            else if (cmp > 0) lo = mid + 1;
            else return mid;
        }
        return -(lo + 1);
    }

    public final int hashCode() {
        int i = 0;
        int j = arraySize;
        // Adds the hash of each array entry, then the overflow's hash only when it holds entries.
        for (int k = 0; k < j; k++)
            i += entries[k].hashCode();
        if (overflow.size() > 0)
            i += overflow.hashCode();
        return i;
    }

    public final void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        } else {
            return;
        }
    }

    public final SortedMap overflowMap() {
        checkMutable();
        // The empty map is replaced by a real TreeMap only on the first write, and checkMutable
        // keeps an immutable map from swapping it in.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            TreeMap treemap = new TreeMap();
            overflow = treemap;
            overflowDescending = treemap.descendingMap();
        }
        return (SortedMap) overflow;
    }

    public final Object put(Object obj, Object obj1) {
        return putEntry((Comparable) obj, obj1);
    }

    public final Object remove(Object obj) {
        checkMutable();
        obj = (Comparable) obj;
        int i = binarySearchIndex(((Comparable) (obj)));
        if (i >= 0)
            return removeArrayEntry(i);
        // An empty overflow is skipped, so a missing key returns null without touching it.
        if (overflow.isEmpty())
            return null;
        else
            return overflow.remove(obj);
    }

    public final int size() {
        return arraySize + overflow.size();
    }

    public SmallSortedMap(byte[] bytes) {

    }

}
