package unnamed

/**
 * Base for cache keys; equality, hash and text depend only on [cacheKey].
 */
abstract class CacheKey {
    abstract fun cacheKey(): String

    abstract fun payload(): Any?

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Instances of different subclasses are equal when their cacheKey strings match. payload
        // never affects equality.
        return other is CacheKey && cacheKey() == other.cacheKey()
    }

    final override fun hashCode(): Int {
        return cacheKey().hashCode()
    }

    final override fun toString(): String {
        return "${this::class.simpleName}(cacheKey=${cacheKey()})"
    }
}
