/*
 * Prepares media sources for a player. It builds a DefaultPreloadManager from lazily created
 * helpers, keeps a list of pending id and MediaItem pairs plus a concurrent cache, and turns URLs
 * into media sources chosen by file extension. Building the preload manager reads several lazy
 * values, so those helpers are created during construction. clearAll passes every pending
 * MediaItem to preloadManager.j, then empties the list and the cache. A companion function maps
 * URL endings to MIME type strings.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import androidx.media3.exoplayer.source.preload.PreloadManagerListener as PreloadCallbacks

class PlaylistState(
    val context: Context,
    private val sourceFactory: ResourceProvider,
    internal val player: ExoPlayer,
    private val onError: (String, Throwable) -> Unit = { _, _ -> },
) {
    private val pendingItems = lazy(DispatchAction(16))
    private val mediaCache = lazy(DispatchAction(13))
    internal val targetStatusControl = lazy(DispatchAction(14))
    private val loadControl = lazy(DispatchAction(17))
    private val trackSelector = lazy(DispatchAction(15))
    private val bandwidthMeter = lazy(CleanupAction(this, 1))
    var job: Job? = null
    internal val scope = CoroutineScope(Dispatchers.IO)
    internal val lazyMutex = lazy { Mutex() }
    private val positions = ConcurrentHashMap<String, Long>()
    // targetStatusControl, loadControl and bandwidthMeter are created here, during construction.
    // Each value must be of the type it is cast to, or construction fails with ClassCastException.
    internal val preloadManager = DefaultPreloadManager
        .Builder(context, targetStatusControl.value as PlaylistIndex)
        .setMediaSourceFactory(DefaultMediaSourceFactory(sourceFactory.dataSourceFactory()))
        .setLoadControl(loadControl.value as DefaultLoadControl)
        .setBandwidthMeter(bandwidthMeter.value as DefaultBandwidthMeter)
        .build()

    // Registers one PreloadListener on the manager, once, at construction.
    init { preloadManager.addListener(PreloadListener()) }

    @Suppress("UNCHECKED_CAST")
    fun getPendingItems() = pendingItems.value as MutableList<Pair<Any?, MediaItem>>
    fun getMediaCache() = mediaCache.value as ConcurrentHashMap<*, *>

    fun clearAll() {
        val pendingItems = getPendingItems()
        // Iteration and clear run under the list's own lock, so writers that lock the same list
        // cannot add an item between them.
        synchronized(pendingItems) {
            getPendingItems().forEach { preloadManager.remove(it.second) }
            getPendingItems().clear()
        }
        // The cache is cleared outside the lock, which ConcurrentHashMap permits without outside
        // synchronization.
        getMediaCache().clear()
    }

    fun createMediaSource(id: String, url: String): MediaSource {

        val uri = Uri.parse(url)
        val mediaItem = MediaItem.Builder()
            .setMediaId(id)
            .setUri(uri)
            .build()

        // The match is on the exact, case-sensitive ending of the whole URL. So "clip.M3U8", or a
        // URL ending in a query such as "a.m3u8?t=1", falls through to the progressive branch.
        return when {
            url.endsWith(".m3u8", ignoreCase = false) -> HlsMediaSource.Factory(sourceFactory.dataSourceFactory()).apply { setAllowChunklessPreparation(true) }
            .createMediaSource(mediaItem)
            url.endsWith(".mpd", ignoreCase = false) -> DashMediaSource.Factory(sourceFactory.dataSourceFactory())
                .createMediaSource(mediaItem)
            url.endsWith(".mp4", ignoreCase = false) -> DefaultMediaSourceFactory(sourceFactory.dataSourceFactory())
                .createMediaSource(mediaItem)
            else -> ProgressiveMediaSource.Factory(sourceFactory.dataSourceFactory())
                .createMediaSource(mediaItem)
        }
    }

    /** Saved playback positions by key. */
    fun positionMap() = positions

    suspend fun savePlaylist(items: List<Pair<String, String>>) = PreloadSyncTask(this, items).run()

    class PreloadListener() : PreloadCallbacks

    companion object {
        /**
         * This uses the same case-sensitive ending test as createMediaSource. Any other ending,
         * including ".mp4", returns null.
         */
        fun getMimeType(url: String): String? = when {
            url.endsWith(".m3u8", ignoreCase = false) -> "application/x-mpegURL"
            url.endsWith(".mpd", ignoreCase = false) -> "application/dash+xml"
            url.endsWith(".ism", ignoreCase = false) -> "application/vnd.ms-sstr+xml"
            else -> null
        }
    }
}
