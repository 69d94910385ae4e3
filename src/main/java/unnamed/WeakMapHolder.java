/*
 * Holds three independent WeakHashMaps, each of which drops an entry once its key is no longer
 * strongly reachable.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakMapHolder {

    public final WeakHashMap firstMap = new WeakHashMap<>();

    public final WeakHashMap secondMap = new WeakHashMap<>();

    public final WeakHashMap thirdMap = new WeakHashMap<>();
}
