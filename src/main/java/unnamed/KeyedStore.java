/*
 * Maps string keys to non-null values; putValue replaces any value under the key and removes that
 * key from pendingKeys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class KeyedStore {
	public final HashMap values = new HashMap<>();
	public final ArrayList pendingKeys = new ArrayList<>();
	// The map and the field name RequiredFieldLookup reads.
	public final HashMap store = values;
	public String key;

	public final void putValue(Object obj, String str) {
		obj.getClass();
		values.put(str, obj);
		pendingKeys.remove(str);
	}

}
