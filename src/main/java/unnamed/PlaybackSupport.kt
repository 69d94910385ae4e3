/*
 * Supplies what PlaybackController, PlaylistState and PreloadManagerHolder create lazily: small
 * function objects whose kind number picks what one call builds, from coroutine scopes and locks
 * to the player, track selector, cache and bandwidth meter. It also declares the commands and
 * events the controller exchanges, a preload policy, a volume broadcast receiver that forwards to
 * AudioState, and an adapter that passes controller events on with an item id. Factories that need
 * a context fetch it from ActivityProvider only when invoked. The player reads the controller's
 * track selector and playback thread, and the playlist state reads the player.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.source.preload.TargetPreloadStatusControl
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex

/** Lazy helpers of PlaybackController (9-12) and PlaylistState (13-17), by case. */
class DispatchAction(private val kind: Int) : () -> Any? {
    /**
     * Each call builds a new object, except 15, which returns the shared DEFAULT constant; an
     * unknown kind throws IllegalArgumentException on first read instead of yielding null.
     */
    override fun invoke(): Any? = when (kind) {
        // SupervisorJob keeps one failing child from cancelling the others; work runs off the main
        // thread.
        9 -> CoroutineScope(SupervisorJob() + Dispatchers.Default)
        10 -> Handler(Looper.getMainLooper())
        11 -> Mutex()
        // With no replay, events emitted while nobody collects are dropped; the 64 extra slots let
        // emits go on without suspending while a slow collector catches up.
        12 -> MutableSharedFlow<PlayerEvent>(extraBufferCapacity = 64)
        13 -> ConcurrentHashMap<Any, Any>()
        14 -> PlaylistIndex()
        15 -> TrackSelectionParameters.DEFAULT
        // Single calls are synchronized on the list; iterating it needs a lock on the list itself.
        16 -> Collections.synchronizedList(ArrayList<Pair<Any?, androidx.media3.common.MediaItem>>())
        17 -> DefaultLoadControl()
        else -> throw IllegalArgumentException("DispatchAction case $kind")
    }
}

/** Context services of PlaybackController: 0 the audio manager, 1 the application context, 2 the track selector. */
class ServiceProvider(private val activityProvider: ActivityProvider, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val context = activityProvider.provideContext()
        return when (kind) {
            // Returned as Any?, so the caller must cast to AudioManager; every kind other than 0
            // and 1, such as 2 or 7, gives a new track selector.
            0 -> context.getSystemService(Context.AUDIO_SERVICE)
            1 -> context.applicationContext
            else -> DefaultTrackSelector(context)
        }
    }
}

/** PlaybackController's player (0), built on its playback thread, and its playlist state (1). */
class ControllerProvider(private val activityProvider: ActivityProvider, private val controller: PlaybackController, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val context = activityProvider.provideContext()
        return if (kind == 0) {
            // Reading trackSelectorLazy.value forces the selector first; the player then runs its
            // internals on the controller's playback thread looper.
            ExoPlayer.Builder(context)
                .setTrackSelector(controller.trackSelectorLazy.value as DefaultTrackSelector)
                .setPlaybackLooper(controller.playbackThread.looper)
                .build()
        } else {
            // Any kind but 0 builds playlist state, and getPlayer() may build the player first.
            PlaylistState(context, controller.resourceProvider, controller.getPlayer())
        }
    }
}

class PlayerListenerProvider(private val controller: PlaybackController, private val kind: Int) : () -> Any? {
    /**
     * Every kind gives a new PlayerEventListener bound to the controller.
     */
    override fun invoke(): Any? = PlaybackController.PlayerEventListener(controller)
}

/** PlaylistState's bandwidth meter (1). */
class CleanupAction(private val owner: PlaylistState, private val kind: Int) : () -> Any? {
    /**
     * Every kind returns the one process-wide meter for the owner's context, so all callers share
     * its estimate.
     */
    override fun invoke(): Any? = DefaultBandwidthMeter.getSingletonInstance(owner.context)
}

/** Where media data comes from. */
class ResourceProvider(private val activityProvider: ActivityProvider) {
    /**
     * A new factory on each call, built from the context as it is at that moment.
     */
    fun dataSourceFactory(): DataSource.Factory = DefaultDataSource.Factory(activityProvider.provideContext())
}

/** Every preloaded item gets its first three seconds loaded. */
class PlaylistIndex : TargetPreloadStatusControl<Int, DefaultPreloadManager.PreloadStatus> {
    /** The playlist index now playing (MediaItemLoader sets it with the preload manager's). */
    var currentIndex = -1

    /**
     * The rank is not consulted: index 0 and index 10 get the same 0 to 3000 ms target, and
     * currentIndex plays no part.
     */
    override fun getTargetPreloadStatus(rankingData: Int): DefaultPreloadManager.PreloadStatus =
        DefaultPreloadManager.PreloadStatus.specifiedRangeLoaded(0L, 3000L)
}

/** Commands PlaybackController.handleCommand takes. */
interface PlaybackCommand
/**
 * ControlCommand adds no members; the data objects compare equal and print by name.
 */
interface ControlCommand : PlaybackCommand
data object PauseCommand : PlaybackCommand
data object PlayCommand : PlaybackCommand
data object SeekForwardAction : PlaybackCommand
data object ClearCommand : PlaybackCommand
data class SeekToCommand(val positionMs: Long) : PlaybackCommand
data class SavePositionCommand(val key: String, val positionMs: Long) : PlaybackCommand
data class SetMutedCommand(val muted: Boolean) : PlaybackCommand

/** Events PlaybackController sends. */
data object RenderedFirstFrameEvent : PlayerEvent
data object PlayerIdle : PlayerEvent
data object PlayerNearCompletion : PlayerEvent
data class VolumeChangedEvent(val muted: Boolean) : PlayerEvent

/** Sent once the current item is past 80 %. */
class NearCompletionCoroutine(private val controller: PlaybackController) {
    /**
     * No position check happens here: each call emits PlayerNearCompletion through the
     * controller's emitEvent.
     */
    suspend operator fun invoke() {
        controller.emitEvent(PlayerNearCompletion)
    }
}

/** Calls the registered volume callback (AudioState.volumeState) on each system volume change. */
class VolumeChangeReceiver : android.content.BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: android.content.Intent?) {
        // Other actions, a null intent or an unregistered callback do nothing because of the safe
        // calls.
        if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") AudioState.volumeState?.invoke()
    }
}

typealias PreloadStatusControl = PlaylistIndex

/** PreloadManagerHolder's lazy helpers: 21 the load control; 20 is never read. */
class IndexedInitializer(private val kind: Int) : () -> Any? {
    /**
     * Every kind other than 21 gives null; each call of 21 creates a new load control.
     */
    override fun invoke(): Any? = if (kind == 21) DefaultLoadControl() else null
}

/** PreloadManagerHolder's lazy helpers: 0 its media cache, 3 the bandwidth meter; 1 and 2 are never read. */
internal class PreloadInitializer(private val holder: PreloadManagerHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // LRU eviction starts past 100 × 1024 × 1024 = 104,857,600 bytes; one SimpleCache may hold
        // a directory at a time, so this must be built once.
        0 -> SimpleCache(File(holder.activity.cacheDir, "preload_cache"), LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024), StandaloneDatabaseProvider(holder.activity))
        3 -> DefaultBandwidthMeter.getSingletonInstance(holder.activity)
        else -> null
    }
}

/** Reports each PlaybackController event for the observed item (id, url) to the status callback. */
class StatusCollectAction(
    private val item: Pair<String, String>,
    private val onStatus: (PlayerEvent, String) -> Unit,
    completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        // Only the id is passed on, not the url; an event of another type makes the cast throw
        // ClassCastException.
        onStatus(event as PlayerEvent, item.first)
    }
}
