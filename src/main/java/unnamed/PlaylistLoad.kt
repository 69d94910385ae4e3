package unnamed

// Written: the PlaylistState members MediaItemLoader (first commit) reads, pointed at the ones that hold them, and
// PlaylistState.load, the call the first-commit ExploreViewModel.initVideo makes to play a feed item.

/** Plays item [id] at [url] in the playlist's player, from the preloaded source when there is one (MediaItemLoader). */
suspend fun PlaylistState.load(id: String, url: String) = MediaItemLoader(this, id, url).load()

/** The lock that playlist changes and loads share. */
internal val PlaylistState.mutex get() = lazyMutex

/** The playlist: (id, MediaItem) pairs in preload order. */
fun PlaylistState.getPlaylist() = getPendingItems()

/** The media source for [url] by its ending (HLS, DASH, progressive). */
fun PlaylistState.buildMediaSource(id: String, url: String) = createMediaSource(id, url)

/** Saved playback positions by item id. */
fun PlaylistState.getResumePositions() = positionMap()

/** The preload target control, which holds the index now playing. */
@Suppress("UNCHECKED_CAST")
internal val PlaylistState.queueState get() = targetStatusControl as Lazy<PlaylistIndex>

fun PlaylistState.Companion.mimeTypeFor(url: String) = PlaylistState.getMimeType(url)
