/*
 * Under the holder's mutex, merges the requested (mediaId, url) pairs into the pending list. Each
 * non-empty url whose id is not yet pending becomes a MediaItem that is appended to the list and
 * registered with the preload manager at its list index. Pending items missing from a non-empty
 * request stay. The manager is then invalidated, and any earlier trim job is replaced by a new
 * CacheTrimJob in the holder's scope.
 */
package unnamed

import android.net.Uri
import androidx.media3.common.MediaItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class PreloadSyncTask(
    private val holder: PlaylistState,
    private val requestedItems: List<Pair<String, String>>
) {
    suspend fun run() {
        // The lock keeps concurrent runs from interleaving list appends, rank indices and job
        // replacement.
        holder.lazyMutex.value.withLock {

            // Handle empty playlist
            if (requestedItems.isEmpty()) {
                holder.clearAll()
                // Returns from run itself, so no invalidate or trim job follows an empty request.
                return
            }

            val requestedIds = requestedItems.map { it.first }
            requestedIds.toString()

            for ((mediaId, url) in requestedItems) {
                if (url.isNotEmpty()) {
                    val existingIds = holder.getPendingItems().map { it.first }
                    // Duplicate ids within one request are skipped too, because the first
                    // occurrence was already appended.
                    val existingIndex = existingIds.indexOf(mediaId)
                    if (existingIndex == -1) {
                        val mediaItem = MediaItem.Builder()
                            .setMediaId(mediaId)
                            .setUri(Uri.parse(url))
                            .setMimeType(PlaylistState.getMimeType(url))
                            .build()

                        holder.getPendingItems().add(Pair(mediaId, mediaItem))

                        // Register the new item with the preload manager, keyed by its position in the backing list
                        var manager = holder.preloadManager
                        // Index after appending; e.g. 3 existing items give rank 3.
                        val rankIndex = holder.getPendingItems().size - 1
                        manager.add(mediaItem, rankIndex)
                        holder.getPendingItems().size
                    }
                }
            }

            holder.getPendingItems().map { it.first }.toString()

            holder.preloadManager.invalidate()

            // Replace any running trim job with a new one
            holder.job?.cancel()
            holder.job = holder.scope.launch {
                CacheTrimJob(holder).run()
            }
        }
    }
}
