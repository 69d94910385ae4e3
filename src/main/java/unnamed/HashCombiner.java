/*
 * Provides plain string joining and a mutable list copy backed by an ArrayList.
 */
package unnamed;

import java.util.ArrayList;

// GeneratedMessageLite.mutableCopy of a repeated field, as R8 outlined it.
public final class HashCombiner {
    /**
     * Joins with no separator: format("ab", "c") gives "abc".
     */
    public static String format(String a, String b) {
        return a + b;
    }

    public static ProtoList mutableCopy(ProtoList list) {
        // The elements are copied once, so adding to or removing from either list afterwards
        // leaves the other unchanged.
        ArrayList copy = new ArrayList(list);
        // Every override forwards by index to the private ArrayList copy.
        return new AbstractProtoList() {
            @Override
            public Object get(int index) {
                return copy.get(index);
            }

            @Override
            public int size() {
                return copy.size();
            }

            @Override
            public void add(int index, Object element) {
                copy.add(index, element);
            }

            @Override
            public Object set(int index, Object element) {
                return copy.set(index, element);
            }

            @Override
            public Object remove(int index) {
                return copy.remove(index);
            }
        };
    }
}
