/*
 * Process-wide holder of an LruStore of size 20 for AnimationComposition values.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class CompositionCache {

  public static final CompositionCache instance = new CompositionCache();

  public final LruStore cache = new LruStore(20);

  @Nullable
  public final AnimationComposition get(String cacheKey) {
    // A null key returns null without touching the store.
    if (cacheKey == null) {
      return null;
    }
    return (AnimationComposition) cache.get(cacheKey);
  }

}
