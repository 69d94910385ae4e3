/*
 * Holds one HashMap, created empty by the constructor and exposed as a final field for callers to
 * fill.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.HashMap;

public class StringKeyedMapHolder {
    public final HashMap map;

    public StringKeyedMapHolder() {
        new SparseIntArray();
        this.map = new HashMap();
    }
}
