/*
 * Loads one media item into the owner's player while holding the owner's mutex. It reuses the
 * playlist entry with a matching id or builds a new item from the uri, sets it on the player at
 * the stored resume position and starts playback. If the id is in the playlist, it also moves the
 * queue's current index and the preload manager to that entry. The mutex is released in finally,
 * even when a step throws.
 */
package unnamed

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import com.google.common.collect.ImmutableList

internal class MediaItemLoader(
    private val owner: PlaylistState,
    private val mediaId: String,
    private val uri: String
) {
    suspend fun load() {
        val host = owner
        val id = mediaId
        val media = uri
        val mutex = host.mutex.value
        mutex.lock(null)
        try {
            val mediaSet = host.getPlaylist()
            // When no playlist entry has this id, the item is built from the uri, with its mime
            // type derived from the uri string.
            val mediaItem = mediaSet.firstOrNull { it.first == id }?.second
                ?: MediaItem.Builder()
                    .setMediaId(id)
                    .setUri(Uri.parse(media))
                    .setMimeType(PlaylistState.mimeTypeFor(media))
                    .build()

            val activeSet = host.getPlaylist()
            // This is -1 when the id is not in the playlist, and the queue and preload updates
            // below are then skipped.
            var digit = activeSet.indexOfFirst { it.first == id }

            val preloadManager = host.preloadManager
            val preloadRegistry = preloadManager
            val preloadHasKey: Boolean
            synchronized(preloadRegistry) {
                preloadHasKey = preloadRegistry.getMediaSource(mediaItem) != null
            }
            val queueData = if (!preloadHasKey) null
            else preloadRegistry.getMediaSource(mediaItem)

            // If the preload manager already holds a source for the item, a source is built and
            // set directly; otherwise the single item is set at index 0. Either way, an id with no
            // stored resume position starts at 0.
            if (queueData != null) {
                val queue = host.buildMediaSource(id, media)
                host.player.setMediaSource(queue, host.getResumePositions()[id] ?: 0L)
            } else {
                host.player.setMediaItems(
                    ImmutableList.of(mediaItem), 0,
                    host.getResumePositions()[id] ?: 0L
                )
            }

            host.player.prepare()
            host.player.playWhenReady = true
            // For example, an id found at index 2 sets the queue index to 2, marks index 2 as
            // playing and invalidates the preload manager so it re-evaluates its preloads around
            // it.
            if (digit != -1) {
                host.queueState.value.currentIndex = digit
                val targetPosition = digit
                host.preloadManager.setCurrentPlayingIndex(targetPosition)
                host.preloadManager.invalidate()
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
