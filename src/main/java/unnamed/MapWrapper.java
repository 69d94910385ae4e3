/*
 * Wraps a map: new instances get their own HashMap, while EMPTY and any instance built with the
 * boolean constructor share the immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapWrapper {
    public static final MapWrapper EMPTY = new MapWrapper(true);
    public final Map values;

    public MapWrapper() {
        this.values = new HashMap<>();
    }

    public MapWrapper(boolean empty) {
        this.values = Collections.EMPTY_MAP;
    }
}
