/*
 * Wraps one ExoPlayer. handleCommand turns PlaybackCommand values into player calls, and
 * loadMediaItem and applyDataSaverResolution set up what plays. PlayerEventListener turns player
 * callbacks into PlayerEvent values. Every event goes through emitEvent, which launches a
 * coroutine, so neither commands nor callbacks wait for delivery. Saved positions and playlists
 * live in the PlaylistState from positionStoreLazy. Construction builds the events flow and the
 * player and registers the listener.
 */
package unnamed

import android.net.Uri
import android.os.HandlerThread
import androidx.media3.common.PlaybackException as PlayerException
import androidx.media3.common.Player.Listener as PlayerListener
import androidx.media3.common.VideoSize as VideoSizeInfo
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.feature.videoplayersettings.domain.PlaybackResolutionPolicy

class PlaybackController(
    activityProvider: ActivityProvider,
    val resourceProvider: ResourceProvider,
    val networkMonitor: NetworkMonitor,
    val appConfigProvider: AppConfigProvider,
    val dataStoreManager: DataStoreManager,
) {
    val scopeLazy = lazy(DispatchAction(9))
    val handlerLazy = lazy(DispatchAction(10))
    val playbackThread: HandlerThread = HandlerThread("playback-thread", -16).apply { start() }
    val contextServiceLazy = lazy(ServiceProvider(activityProvider, 0))
    val mutexLazy = lazy(DispatchAction(11))
    val playerLazy = lazy(ControllerProvider(activityProvider, this, 0))
    val positionStoreLazy = lazy(ControllerProvider(activityProvider, this, 1))
    val contextHelperLazy = lazy(ServiceProvider(activityProvider, 1))
    val trackSelectorLazy = lazy(ServiceProvider(activityProvider, 2))
    val eventsFlowLazy = lazy(DispatchAction(12))
    /**
     * Reading eventsFlowLazy.value here creates the flow during construction. The cast throws
     * ClassCastException if the lazy yields anything other than a MutableSharedFlow.
     */
    val events: SharedFlow<*> = (eventsFlowLazy.value as MutableSharedFlow<*>).asSharedFlow()

    /**
     * This forces playerLazy, so the player is created and the listener from
     * PlayerListenerProvider is attached before any method runs.
     */
    init {
        val playerListenerLazy = lazy(PlayerListenerProvider(this, 0))
        getPlayer().addListener(playerListenerLazy.value as PlayerListener)
    }

    fun getPlayer(): ExoPlayer {
        return playerLazy.value as ExoPlayer
    }

    fun getPositionStore(): PlaylistState {
        return positionStoreLazy.value as PlaylistState
    }

    /**
     * Starts playback with repeat off, then caps resolution. The experiment variant and the stored
     * RESOLUTION_TYPE go through PlaybackResolutionPolicy, and the result goes to networkMonitor
     * with ResolutionPolicyHolder.MIN_RESOLUTION. The variant must be a Number and the stored
     * value a String, or the casts throw.
     */
    suspend fun applyDataSaverResolution(): ExoPlayer {
        val variant = (appConfigProvider.experiments.getExperimentVariant("data_saver_mode_android") as Number).toInt()
        val player = getPlayer()
        player.playWhenReady = true
        player.repeatMode = 0
        val policy = PlaybackResolutionPolicy
        val resolutionType = dataStoreManager.getData(DataStoreKey.RESOLUTION_TYPE) as String
        val maxResolution = policy.resolveMaxResolution(variant, resolutionType)
        val trackSelector = trackSelectorLazy.value as DefaultTrackSelector
        networkMonitor.applyMaxResolution(trackSelector, ResolutionPolicyHolder.MIN_RESOLUTION, maxResolution)
        return player
    }

    fun isPlaying(): Boolean {
        return getPlayer().isPlaying
    }

    /**
     * Commands are matched in order. Pause, play and stop are matched by type, forward and rewind
     * by equality, then seek-to, save, clear and mute. A command of any other type throws
     * NoWhenBranchMatchedException.
     */
    fun handleCommand(playbackCommand: PlaybackCommand) {
        playbackCommand.toString()
        if (playbackCommand is PauseCommand) {
            getPlayer().playWhenReady = false
            return
        }
        if (playbackCommand is PlayCommand) {
            getPlayer().playWhenReady = true
            return
        }
        if (playbackCommand is StopSignal) {
            getPlayer().stop()
            return
        }
        // Seeks use command 5, a seek within the current media item.
        if (playbackCommand == SeekForwardAction) {
            emitEvent(PlayerSeekStart.INSTANCE)
            val player = getPlayer()
            // Jumps 10 s ahead, clamped when the duration is known. At 55000 ms of 60000 ms the
            // target is min(65000, 60000) = 60000. A negative duration means unknown, so 65000 is
            // used as is.
            player.seekTo(getPlayer().duration.let { d -> if (d < 0L) getPlayer().currentPosition + 10000L else minOf(getPlayer().currentPosition + 10000L, d) })
            return
        }
        if (playbackCommand == RewindAction.INSTANCE) {
            emitEvent(PlayerSeekStart.INSTANCE)
            val player2 = getPlayer()
            // Jumps 10 s back without going below zero: from 4000 ms, max(-6000, 0) = 0.
            player2.seekTo(maxOf(getPlayer().currentPosition - 10000L, 0L))
            return
        }
        if (playbackCommand is SeekToCommand) {
            emitEvent(PlayerSeekStart.INSTANCE)
            val player3 = getPlayer()
            // Negative targets become 0, then the result is clamped to a known duration. For
            // example, -500 becomes 0, and 90000 with a 60000 duration becomes 60000.
            val target = playbackCommand.positionMs.toLong().coerceAtLeast(0L)
            val duration = getPlayer().duration
            player3.seekTo(if (duration < 0L) target else minOf(target, duration))
            return
        }
        if (playbackCommand !is SavePositionCommand) {
            if (playbackCommand is ClearCommand) {
                getPlayer().stop()
                // Clear also drops every saved position, not only the current playback.
                getPositionStore().positionMap().clear()
                return
            }
            if (playbackCommand !is SetMutedCommand) {
                throw NoWhenBranchMatchedException()
            }
            val muted = playbackCommand.muted
            // The event goes out before the volume changes. Unmuting restores volume 1, not any
            // earlier level.
            emitEvent(VolumeChangedEvent(muted))
            if (muted) {
                getPlayer().volume = 0.0f
                return
            } else {
                getPlayer().volume = 1.0f
                return
            }
        }
        val savePositionCommand = playbackCommand
        val positionStore = getPositionStore()
        val key = savePositionCommand.key
        // A position with an empty key is dropped.
        if (key.length > 0) {
            positionStore.positionMap().put(key, savePositionCommand.positionMs)
        }
    }

    suspend fun savePlaylist(arrayList: ArrayList<Pair<String, String>>) {
        arrayList.map { it.first }.toString()
        val positionStore = getPositionStore()
        // The store write runs on Dispatchers.IO, and the caller suspends until it finishes.
        withContext(Dispatchers.IO) {
            positionStore.savePlaylist(arrayList)
        }
    }

    suspend fun loadMediaItem(id: String, url: String, unusedFlag: Boolean, loop: Boolean) {
        // An empty url returns before anything changes, repeat mode included.
        if (url.length <= 0) {
            return
        }
        // Repeat mode 1 repeats the current item.
        getPlayer().repeatMode = if (loop) 1 else 0
        val mutex = mutexLazy.value as Mutex
        // The mutex keeps concurrent calls from interleaving the compare, stop, clear and set
        // steps on the shared player.
        mutex.withLock {
            val mediaItem: MediaItem? = getPlayer().currentMediaItem
            // Items are keyed by id + "_" + url, so id 42 with url a.m3u8 gives 42_a.m3u8. A match
            // restarts from 0 without rebuilding. Otherwise a new item is built, with its MIME
            // type from PlaylistState.getMimeType.
            if (mediaItem?.mediaId == id + "_" + url) {
                getPlayer().seekTo(0L)
                getPlayer().prepare()
                getPlayer().playWhenReady = true
            } else {
                val player = getPlayer()
                player.stop()
                val resettable = player
                resettable.clearMediaItems()
                val builder = MediaItem.Builder().setMediaId(id + "_" + url).setUri(Uri.parse(url))
                val newItem = builder.setMimeType(PlaylistState.getMimeType(url)).build()
                resettable.setMediaItem(newItem, 0L)
                player.prepare()
                player.playWhenReady = true
            }
        }
    }

    /**
     * Each event gets its own coroutine in scopeLazy's scope, so callers, player callbacks
     * included, do not suspend on delivery.
     */
    fun emitEvent(playerEvent: PlayerEvent) {
        playerEvent.toString()
        (scopeLazy.value as CoroutineScope).launch { EmitEventCoroutine(this@PlaybackController, playerEvent)() }
    }

    class PlayerEventListener(val controller: PlaybackController) : PlayerListener {
        override fun onRenderedFirstFrame() {
            controller.emitEvent(RenderedFirstFrameEvent)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            val event = PlayerEvent.PlayerPlayingEvent(isPlaying)
            controller.emitEvent(event)
        }

        override fun onVideoSizeChanged(videoSize: VideoSizeInfo) {
            val width = videoSize.width
        }

        override fun onPlaybackStateChanged(state: Int) {
            val playbackController = controller
            // States 1 to 4 are the Player idle, buffering, ready and ended states. Buffering is
            // reported only while the player is not already playing.
            when (state) {
                1 -> playbackController.emitEvent(PlayerIdle)
                2 -> {
                    if (!playbackController.getPlayer().isPlaying) {
                        playbackController.emitEvent(PlayerEvent.PlayerBufferingEvent)
                    }
                }
                3 -> {
                    playbackController.emitEvent(PlayerReadyEvent.INSTANCE)
                    // For example, a duration of 100000 ms and a position of 85000 ms give 85000 >
                    // 80000, so NearCompletionCoroutine is launched. An unknown or zero duration
                    // never triggers it, and the check runs only on entering the ready state.
                    val duration = playbackController.getPlayer().duration
                    val currentPosition = playbackController.getPlayer().currentPosition
                    // Past 80% of the item.
                    if (duration > 0L && currentPosition > duration * 0.8) {
                        (playbackController.scopeLazy.value as CoroutineScope).launch { NearCompletionCoroutine(playbackController)() }
                    }
                }
                4 -> playbackController.emitEvent(PlayerEvent.PlayerEndedEvent)
            }
        }

        override fun onPlayerError(error: PlayerException) {
            error?.message
            if (error != null) {
                val playbackController = controller
                val mediaItem: MediaItem? = playbackController.getPlayer().currentMediaItem
                // The event carries the current item's mediaId, which is null when nothing is
                // loaded, with the message and errorCode.
                playbackController.emitEvent(PlayerEvent.PlayerErrorEvent(mediaItem?.mediaId, error.message, error.errorCode))
            }
        }
    }
}
