/*
 * Keyed cache contract: store a drawer with extras and a size, test whether a key is present,
 * fetch an entry, or clear everything.
 */
package unnamed;

import java.util.Map;

public interface CredentialCache {
    void put(CacheKey key, LayerDrawer drawer, Map extras, long size);

    boolean contains(CacheKey key);

    CacheEntry get(CacheKey key);

    void clear();
}
