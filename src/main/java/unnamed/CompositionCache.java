/*
 * Process-wide holder of an LruStore of size 20 for AnimationComposition values.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import androidx.collection.LruCache;
import com.airbnb.lottie.LottieComposition;

public class CompositionCache {

  public static final CompositionCache instance = new CompositionCache();

  public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

  @Nullable
  public final LottieComposition get(String cacheKey) {
    // A null key returns null without touching the store.
    if (cacheKey == null) {
      return null;
    }
    return (LottieComposition) cache.get(cacheKey);
  }

}
