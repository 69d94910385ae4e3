package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance as CacheConfig

/**
 * Single instance, created on first access and then shared.
 */
object ComposableSingletons3 {
    // Cached lambda shared by every composition that uses it
    @JvmStatic
    val content = CacheConfig(-1759434350, false, ContentLambda)
}
