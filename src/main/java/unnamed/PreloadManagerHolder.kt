/*
 * Wires up media preloading entirely in init, on the constructing thread. It takes the current
 * activity and builds a caching data source over a default upstream source. It then fetches load
 * control and a bandwidth meter through lazy initializers, starts a playback HandlerThread and
 * builds a DefaultPreloadManager from these pieces.
 */
package unnamed

import android.os.HandlerThread
import android.os.Process.THREAD_PRIORITY_AUDIO
import androidx.fragment.app.FragmentActivity
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource as CachingSource
import androidx.media3.datasource.cache.SimpleCache as MediaCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.sync.Mutex

internal class PreloadManagerHolder(
    activityProvider: ActivityProvider,
    configRepository: ConfigRepository2,
) {
    /**
     * Read once at construction; being a val, it stays this activity even if the provider later
     * returns another.
     */
    internal val activity: FragmentActivity = activityProvider.currentActivity()

    private val executor: ExecutorService

    init {
        lazy(IndexedInitializer(20))

        executor = Executors.newSingleThreadExecutor()

        executor.asCoroutineDispatcher()

        val mediaCache = lazy(PreloadInitializer(this, 0))

        // A CacheDataSource serves reads from the cache and goes to the upstream DefaultDataSource
        // on a miss.
        val cacheDataSourceFactory = CachingSource.Factory()
        // Reading value runs the initializer now; the cast throws if it yields anything but a
        // SimpleCache.
        cacheDataSourceFactory.setCache(mediaCache.value as MediaCache)
        cacheDataSourceFactory.setUpstreamDataSourceFactory(DefaultDataSource.Factory(activity))

        lazy(PreloadInitializer(this, 1))
        val loadControl = lazy(IndexedInitializer(21))

        // The thread runs at audio priority, above default threads.
        HandlerThread("playback-thread", THREAD_PRIORITY_AUDIO).start()

        lazy(PreloadInitializer(this, 2))
        val bandwidthMeter = lazy(PreloadInitializer(this, 3))

        DefaultPreloadManager.Builder(activity, PreloadStatusControl())
            .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory))
            .setLoadControl(loadControl.value as DefaultLoadControl)
            .setBandwidthMeter(bandwidthMeter.value as DefaultBandwidthMeter)
            .build()
    }

    private val mutex = Mutex()

    companion object
}
