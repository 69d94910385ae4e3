/*
 * Bundles an Android Context and a Store with a HashMap that starts empty.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public class ContextStore {
    public final Context context;
    public final HashMap map = new HashMap();
    public final Store store;

    public ContextStore(Context context, Store store) {
        this.context = context;
        this.store = store;
    }
}
