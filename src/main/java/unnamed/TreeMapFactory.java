/*
 * Supplies a new empty TreeMap, ordered by its keys' natural ordering, on each get call.
 */
package unnamed;

import java.util.TreeMap;

public class TreeMapFactory implements com.google.common.base.Supplier {
    @Override
    public final Object get() {
        return new TreeMap();
    }
}
