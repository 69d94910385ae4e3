/*
 * Builds an on-disk media cache in the background and hands out media source factories that read
 * through it when it exists. The constructor takes a context from the activity provider, then
 * launches an IO coroutine that stores createCache's result in an atomic reference. mediaSource
 * reads that reference on each call, so a call made before the job finishes, or after creation
 * failed, gets a factory without caching.
 */
package unnamed

import android.os.StatFs
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.database.StandaloneDatabaseProvider as CacheDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor as CacheEvictor
import androidx.media3.datasource.cache.SimpleCache as MediaCache
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExoCacheManager(
    activityProvider: ActivityProvider,
) {

    companion object {
        /**
         * 300 MiB (314,572,800 bytes), the size the least-recently-used evictor keeps the cache
         * within.
         */
        private const val CACHE_SIZE_BYTES = 300L * 1024 * 1024
        /**
         * 1,048,576,000 bytes; free space must be strictly greater than this for a cache to be
         * made.
         */
        private const val MIN_STORAGE_BYTES = 1024 * 1024 * 1000
        private const val CACHE_DIR_NAME = "exoplayer_cache"

        fun createCache(manager: ExoCacheManager): MediaCache? {
            val context = manager.context
            val cacheDir = File(
                context.cacheDir,
                CACHE_DIR_NAME
            )
            try {
                val availableBytes =
                    StatFs(context.cacheDir.absolutePath).availableBytes
                // Example: with 1,000,000,000 bytes free the check holds, null is returned and
                // playback stays uncached.
                if (availableBytes <= MIN_STORAGE_BYTES) {
                    return null
                }
                // mkdirs runs only when the folder is absent, and failing to create it also yields
                // null.
                if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                    return null
                }
            } catch (e: Exception) {
                return null
            }
            // A failing cache constructor also yields null, so no exception reaches the background
            // job.
            return try {
                MediaCache(
                    cacheDir,
                    CacheEvictor(CACHE_SIZE_BYTES),
                    CacheDatabaseProvider(context)
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    private val cache = AtomicReference<MediaCache?>()

    private val lazyCache by lazy { createCache(this@ExoCacheManager) }

    /**
     * Declared before initJob, so the context is assigned before the launched coroutine reads
     * manager.context.
     */
    private val context =
        activityProvider.provideContext()

    private val initJob: Job = CoroutineScope(Dispatchers.IO).launch {
        try {
            cache.set(createCache(this@ExoCacheManager))
        } catch (e: Exception) {
            cache.set(null)
        }
    }

    /** Media sources read through the cache once it is built, straight from the network before. */
    val mediaSource: MediaSource.Factory
        get() {
            val upstream = DefaultDataSource.Factory(context)
            // Builds new factories on every call; a null reference means the upstream source is
            // used directly.
            val built = cache.get() ?: return DefaultMediaSourceFactory(upstream)
            return DefaultMediaSourceFactory(CacheDataSource.Factory().setCache(built).setUpstreamDataSourceFactory(upstream))
        }
}
