/*
 * Listens to one episode page's ExoPlayer and turns its callbacks into writes on caller-owned
 * Compose state holders and calls of the given callbacks. First-frame and end handling run only
 * while isFlagSet(isCurrentPage) holds, so they are skipped for a page that isn't current.
 * Playback state 3 fills durationState and clears the loading flags. State 4 hands nearly every
 * constructor value to handlePlaybackEnded. Errors split three ways: expired sources go to
 * onSourceExpired, network errors only set errorState, and the rest are also tracked.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.MutableLongState as SnapshotLongState
import androidx.compose.runtime.MutableLongState as WritableLongState
import androidx.compose.runtime.MutableState as WritableState
import androidx.media3.common.PlaybackException as PlaybackError
import androidx.media3.common.Player.Listener as PlayerEventListener
import androidx.media3.common.VideoSize as VideoSizeInfo
import unnamed.AnalyticsEventTracker as PlayerAnalytics
import unnamed.AnalyticsEventTracker as PlayerAnalyticsImpl
import unnamed.AnalyticsManagerImpl as AnalyticsTrackerImpl
import unnamed.AppConfigProvider as UnlockOptions
import unnamed.EpisodeEvent as PlayerEvent
import unnamed.ExploreNavigator as UserSession
import unnamed.players12.isFlagSet
import unnamed.players12.setLong
import unnamed.players12.tracker
import unnamed.players12.u
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The state holders are shared with the caller, so every write here is visible wherever they are
 * read.
 */
class DramaPlayerListener(
    val episodeIndex: Int,
    isSelected: Boolean,
    val playerState: WritableState<ExoPlayer?>,
    val durationState: WritableLongState,
    val isLoading: WritableState<Boolean>,
    val isIdle: WritableState<Boolean>,
    val isBuffering: WritableState<Boolean>,
    val isCurrentPage: WritableState<Boolean>,
    val hasEnded: WritableState<Boolean>,
    val scope: CoroutineScope,
    val episodeLoader: EpisodeLoader,
    val analytics: PlayerAnalytics,
    val onEvent: (PlayerEvent) -> Unit,
    val dramaId: String,
    val onNextEpisode: () -> Unit,
    val onLockedEpisode: () -> Unit,
    val isAutoPlayEnabled: Boolean?,
    val onSeriesCompleted: () -> Unit,
    val isLastEpisode: Boolean?,
    val unlockOptions: UnlockOptions,
    val onShowAd: () -> Unit,
    val onShowPaywall: () -> Unit,
    val userSession: UserSession,
    val languageCode: String,
    val onRefresh: () -> Unit,
    val watchHistory: WatchHistory,
    val nextEpisodeState: WritableState<Boolean>,
    val startJob: WritableState<Job?>,
    val countdownVisible: WritableState<Boolean>,
    val countdownProgress: WritableLongState,
    val countdownJob: WritableState<Job?>,
    val onEpisodeUnlocked: (String, Boolean) -> Unit,
    val autoPlayState: WritableState<Boolean>,
    val endHandledState: WritableState<Boolean>,
    val hasStarted: WritableState<Boolean>,
    val onSourceExpired: (Int?) -> Unit,
    val errorState: WritableState<PlayerError?>,
) : PlayerEventListener {

    // Marks playback started and reports Rendered, then Playing. The earlier start job is
    // cancelled before a new PlaybackStartTask is launched, so startJob holds just one task and a
    // repeated first frame doesn't leave the old one running.
    override fun onRenderedFirstFrame() {
        if (isFlagSet(isCurrentPage)) {
            hasStarted.value = true
            onEvent(PlayerEvent.Rendered(episodeIndex))
            onEvent(PlayerEvent.Playing)
            startJob.value?.cancel()
            startJob.value = scope.launch(block = PlaybackStartTask(onEvent, dramaId, playerState, null))
        }
    }

    override fun onVideoSizeChanged(videoSize: VideoSizeInfo) {
        videoSize.width
    }

    // States follow Media3's Player constants: 1 idle, 2 buffering, 3 ready, 4 ended. Idle and
    // buffering only set their own flag, and within this class only state 3 clears them again.
    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            1 -> isIdle.value = true
            2 -> isBuffering.value = true
            3 -> {
                val player = playerState.value
                // A null player also leaves 0 here.
                var duration = 0L
                if (player != null) {
                    val playerDuration = player.duration
                    // Non-positive durations mean the length is not known yet.
                    if (playerDuration > 0L) {
                        duration = playerDuration
                    }
                }
                (durationState as SnapshotLongState).setLong(duration)
                isLoading.value = false
                isIdle.value = false
                isBuffering.value = false
            }
            4 -> {
                val player = playerState.value
                if (player != null) {
                    (player as androidx.media3.common.b).u(false)
                }
                if (isFlagSet(isCurrentPage)) {
                    // Ended can be reported more than once. While hasEnded is already true, later
                    // reports are ignored, so the end flow runs once until hasEnded is set back to
                    // false.
                    if (!hasEnded.value) {
                        hasEnded.value = true
                        handlePlaybackEnded(
                            scope, episodeLoader, analytics, onEvent, dramaId, onNextEpisode, onLockedEpisode,
                            isAutoPlayEnabled, onSeriesCompleted, isLastEpisode, unlockOptions, onShowAd,
                            onShowPaywall, userSession, languageCode, onRefresh, playerState, watchHistory,
                            nextEpisodeState, startJob, countdownVisible, countdownProgress, countdownJob,
                            onEpisodeUnlocked, autoPlayState, endHandledState, PlaybackCompleted
                        )
                    }
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackError) {
        // Code 2001 becomes a Network error without tracking. Any other code except 2004 and 2005
        // is tracked and becomes a Generic error. Messages read "code - message", e.g. "2001 -
        // timeout", and a null message prints as "null".
        val code = error.errorCode
        // Codes 2004 and 2005 go to onSourceExpired instead of being shown as an error.
        if (code != 2004 && code != 2005) {
            if (code == 2001) {
                errorState.value = PlayerError.Network("$code - ${error.message}")
            } else {
                val message = error.message.toString()
                val playerAnalytics = analytics as PlayerAnalyticsImpl
                val tracker = playerAnalytics.tracker
                // The event carries the tracker's base params plus error_code and error_message,
                // and is sent to three SDKs.
                val params = playerAnalytics.baseParams() +
                    mapOf("error_code" to code.toString(), "error_message" to message)
                (tracker as AnalyticsTrackerImpl).track(
                    "drama_player_error",
                    params,
                    listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
                )
                errorState.value = PlayerError.Generic("$code - ${error.message}")
            }
        } else {
            // If the callback throws when given the episode index, it is called again with null
            // and the stack trace is printed. A throw from that second call propagates.
            try {
                onSourceExpired(episodeIndex)
            } catch (e: Exception) {
                onSourceExpired(null)
                e.printStackTrace()
            }
        }
        error.message
    }
}
