/*
 * Base for immutable sets built from an element array by construct(), which removes duplicates
 * while filling an open-addressing hash table. Zero elements give the shared empty instance, one
 * distinct element a single-element set, and more a table-backed p7d. Equality can short-cut on
 * cached hash codes, and a list view of the contents is built once and cached.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import unnamed.futuress12.fga;
import unnamed.futuress12.g8d;
import unnamed.futuress12.gs1;
import unnamed.futuress12.i9b;
import unnamed.futuress12.l3d;
import unnamed.futuress12.n6c;
import unnamed.futuress12.o3d;
import unnamed.futuress12.p7d;
import unnamed.futuress12.u4d;

public abstract class ImmutableSet2 extends l3d implements Set {
    public static final int HASH_FLOODING_FLAG;
    /**
     * Transient, so the cached list is not serialized and asList() rebuilds it on first use after
     * deserialization.
     */
    public transient u4d asListCache;

    static {
        HASH_FLOODING_FLAG = 0;
    }

    /**
     * Only p7d instances report a fast hash code; equals() relies on this to compare hashes before
     * contents.
     */
    public boolean isHashCodeFast() {
        return this instanceof p7d;
    }

    /**
     * Duplicates are compacted to the front of elements in first-seen order and the tail is
     * nulled, so the passed array is modified in place.
     */
    public static ImmutableSet2 construct(int n, Object... elements) {
        switch (n) {
            case 0:
                return p7d.j;
            case 1:
                Object element = elements[0];
                Objects.requireNonNull(element);
                return new g8d(element);
            default:
                int tableSize = chooseTableSize(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCode = 0;
                int uniques = 0;
                for (int i = 0; i < n; i++) {
                    Object element2 = elements[i];
                    // A null element stops the build: an "at index" message with its position is
                    // passed to gs1.e and the method returns null.
                    if (element2 == null) {
                        gs1.e(fga.k(i, "at index "));
                        return null;
                    }
                    int hash = element2.hashCode();
                    // spread the hash bits before masking into the table
                    int index = (int) (Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L);
                    while (true) {
                        // Linear probing: a slot holding a different element moves on to the next
                        // index, wrapped by the mask, while an equal element is dropped as a
                        // duplicate.
                        int index2 = index & mask;
                        Object value = table[index2];
                        if (value == null) {
                            elements[uniques] = element2;
                            table[index2] = element2;
                            // The set hash is the sum of the distinct elements' own hash codes,
                            // not of the spread values.
                            hashCode += hash;
                            uniques++;
                            break;
                        }
                        if (value.equals(element2)) {
                            break;
                        }
                        index++;
                    }
                }
                Arrays.fill(elements, uniques, n, (Object) null);
                // If every element is a duplicate of the first, for example four copies of one
                // string, the result is a single-element set.
                if (uniques == 1) {
                    Object element3 = elements[0];
                    Objects.requireNonNull(element3);
                    return new g8d(element3);
                }
                // Rebuilds with a smaller table when duplicates shrank the set: n = 8 gives a
                // 16-slot table, and if only 2 elements are distinct, chooseTableSize(2) = 4 is
                // below 8, so construct(2, elements) runs.
                if (chooseTableSize(uniques) < tableSize / 2) {
                    return construct(uniques, elements);
                }
                Object[] uniqueElements = uniques <= 0 ? Arrays.copyOf(elements, uniques) : elements;
                return new p7d(uniqueElements, hashCode, table, mask, uniques);
        }
    }

    /**
     * Returns the smallest power of two whose 70 percent still reaches setSize, treating sizes
     * below 2 as 2: for 3, highestOneBit(2) = 2 doubles to 4, and since 2.8 < 3 it doubles again
     * to 8.
     */
    public static int chooseTableSize(int setSize) {
        int tableSize = Math.max(setSize, 2);
        // The cut-off is 0.7 times 2^30, so doubling below it never passes 2^30; sizes from there
        // up to 2^30 get exactly 2^30, and larger ones pass a message to i9b.o and return 0.
        if (tableSize < 751619276) {
            int tableSize2 = Integer.highestOneBit(tableSize - 1);
            do {
                tableSize2 += tableSize2;
            } while (tableSize2 * 0.7d < tableSize);
            return tableSize2;
        }
        if (tableSize < 1073741824) {
            return 1073741824;
        }
        i9b.o("collection too large");
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Two fast-hash sets with different hash codes cannot be equal, so the full containment
        // check is skipped.
        if (object instanceof ImmutableSet2 && isHashCodeFast() && ((ImmutableSet2) object).isHashCodeFast()
                && hashCode() != object.hashCode()) {
            return false;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set set = (Set) object;
        // containsAll may throw for elements of an incompatible type or for nulls in the other
        // set; those cases count as not equal.
        try {
            return size() == set.size() && containsAll(set);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return n6c.b(this);
    }

    @Override
    public Iterator iterator() {
        return d_4();
    }

    public u4d createAsList() {
        Object[] contents = toArray(l3d.a);
        o3d emptyItr = u4d.b;
        return u4d.i(contents.length, contents);
    }

    /**
     * The first call builds the list from toArray and stores it; later calls return the same
     * instance.
     */
    public u4d asList() {
        u4d list = this.asListCache;
        if (list == null) {
            list = createAsList();
            this.asListCache = list;
        }
        return list;
    }
}
