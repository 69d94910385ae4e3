/*
 * Map that keeps at most capacity entries.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class BoundedCache {
   @NotNull
   public final LinkedHashMap cache;

    public BoundedCache(final int capacity) {
        // Drops the oldest entry once the capacity is exceeded
        this.cache = new LinkedHashMap(capacity + 1, 1.0F, false) {
            @Override
            public final boolean removeEldestEntry(@NotNull Map.Entry eldest) {
                // With accessOrder false the map keeps insertion order, so the eldest entry is the
                // first one inserted, not the least recently used. With capacity 2, the third put
                // drops the first key.
                return this.size() > capacity;
            }

        };
    }
}
