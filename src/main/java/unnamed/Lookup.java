/*
 * Gives, per LookupKey, a millisecond duration and a cached Rect2, plus the LookupConfig.
 */
package unnamed;

public interface Lookup {
    long getDurationMillis(LookupKey cacheKey);

    Rect2 getCachedValue(LookupKey cacheKey);

    LookupConfig getConfig();
}
