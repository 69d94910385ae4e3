/*
 * Prepares a pooled ExoPlayer for one media entry. It records the player id on the event tracker
 * and works out a resume position from the saved positions. It then loads and prepares the media
 * item and attaches a newly built MuxPlayerListener. prepare() writes the player into playerHolder
 * first and the listener into listenerHolder second. Nearly all the state holders and callbacks
 * are passed unchanged to that listener.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.MutableLongState as NumericState
import unnamed.AnalyticsEventTracker as EventTracker
import unnamed.AnalyticsEventTracker as EventTrackerImpl
import unnamed.AppConfigProvider as PlayerSettings
import unnamed.EpisodeLoader as PlaybackReporter
import unnamed.WatchHistory as PlaybackSession
import unnamed.players12.MuxPlayerListener
import unnamed.players12.activePlayerId
import unnamed.players12.createMedia
import unnamed.players12.savedPositions

import kotlinx.coroutines.CoroutineScope

class ExoPlayerPreparer(
    val eventTracker: EventTracker,
    val playerId: Int,
    val mediaCache: ExploreNavigator,
    val mediaUrl: String,
    val playerPoolManager: PlayerPoolManager,
    val configRepository: ConfigRepository,
    val mediaTag: String,
    val playerHolder: MutableState<ExoPlayer?>,
    val playWhenReady: Boolean,
    val progressState: NumericState,
    val isPlayingState: MutableState<*>,
    val isBufferingState: MutableState<*>,
    val isEndedState: MutableState<*>,
    val errorState: MutableState<*>,
    val videoSizeState: MutableState<*>,
    val scope: CoroutineScope,
    val playbackReporter: PlaybackReporter,
    val onPlayerEvent: (EpisodeEvent) -> Unit,
    val episodeTitle: String,
    val onPlaybackStarted: () -> Unit,
    val onPlaybackEnded: () -> Unit,
    val autoPlayNext: Boolean?,
    val onNextEpisode: () -> Unit,
    val isLastEpisode: Boolean?,
    val playerSettings: PlayerSettings,
    val onBufferingStarted: () -> Unit,
    val onBufferingEnded: () -> Unit,
    val onPlaybackError: () -> Unit,
    val playbackSession: PlaybackSession,
    val controlsVisibleState: MutableState<*>,
    val isMutedState: MutableState<*>,
    val playbackSpeedState: MutableState<*>,
    val durationState: NumericState,
    val selectedQualityState: MutableState<*>,
    val onStateChanged: (String, Boolean) -> Unit,
    val subtitleState: MutableState<*>,
    val audioTrackState: MutableState<*>,
    val fullscreenState: MutableState<*>,
    val onPlaybackStateChanged: (Int) -> Unit,
    val retryCountState: MutableState<*>,
    val listenerHolder: MutableState<Player.Listener?>,
) {
    // Resume position computed by prepare() and passed to setMediaItem; it stays readable after
    // prepare() returns.
    var startPositionMs = 0L

    // The player must be in playerHolder before the media item is set and the listener added,
    // because both later steps read playerHolder.value rather than a local variable.
    suspend fun prepare() {
        (eventTracker as EventTrackerImpl).activePlayerId = playerId

        // A URL with no saved entry starts from 0.
        val savedPositionMs = mediaCache.savedPositions[mediaUrl] ?: 0L
        // Resume a little before the saved position, but never before the start.
        startPositionMs = 0L
        // For example, a saved 10000 ms gives 6000 ms, while a saved 3000 ms would rewind to -1000
        // ms, so the start stays at 0.
        if (savedPositionMs > 0L) {
            val rewoundPositionMs = savedPositionMs - RESUME_REWIND_MS
            if (rewoundPositionMs >= 0L) {
                startPositionMs = rewoundPositionMs
            }
        } else {
            startPositionMs = savedPositionMs
        }

        val player = playerPoolManager.getPlayer(playerId)

        playerHolder.value = player
        // The media item is built from mediaTag; mediaUrl only serves as the key for saved
        // positions and is passed on to the listener.
        val mediaItem = configRepository.createMedia(mediaTag)
        playerHolder.value?.let { currentPlayer ->
            currentPlayer.setMediaItem(mediaItem, startPositionMs)
            // playWhenReady is set before prepare() so playback can begin as soon as preparation
            // completes, with no separate play call.
            currentPlayer.playWhenReady = playWhenReady
            currentPlayer.prepare()
        }

        // The listener receives the same holders and callbacks given to this class, plus
        // mediaCache and mediaUrl, and is stored in listenerHolder before being attached.
        listenerHolder.value = MuxPlayerListener(
            playerId,
            playWhenReady,
            playerHolder,
            progressState,
            isPlayingState,
            isBufferingState,
            isEndedState,
            errorState,
            videoSizeState,
            scope,
            playbackReporter,
            eventTracker,
            onPlayerEvent,
            episodeTitle,
            onPlaybackStarted,
            onPlaybackEnded,
            autoPlayNext,
            onNextEpisode,
            isLastEpisode,
            playerSettings,
            onBufferingStarted,
            onBufferingEnded,
            mediaCache,
            mediaUrl,
            onPlaybackError,
            playbackSession,
            controlsVisibleState,
            isMutedState,
            playbackSpeedState,
            durationState,
            selectedQualityState,
            onStateChanged,
            subtitleState,
            audioTrackState,
            fullscreenState,
            onPlaybackStateChanged,
            retryCountState,
        )
        // The listener is attached last, after the player was prepared, and only when both holders
        // are non-null.
        listenerHolder.value?.let { listener ->
            playerHolder.value?.addListener(listener)
        }
    }

    companion object {
        /**
         * Rewind applied to a saved resume position, in milliseconds.
         */
        private const val RESUME_REWIND_MS = 4000L
    }
}
