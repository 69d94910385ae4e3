// Shims for the pager player's DramaPlayerListener.kt and ExoPlayerPreparer.kt: extension
// names over media3 1.8.0 / Compose runtime, the written player classes' names these files use, and MuxPlayerListener,
// which is DramaPlayerListener under the name ExoPlayerPreparer gives it (same 37 arguments, slot by slot).
package unnamed.players12

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.BasePlayer
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.AnalyticsEventTracker
import unnamed.AnalyticsManager
import unnamed.AppConfigProvider
import unnamed.ConfigRepository
import unnamed.DramaPlayerListener
import unnamed.EpisodeEvent
import unnamed.EpisodeLoader
import unnamed.ExploreNavigator
import unnamed.WatchHistory

/** R8 `BasePlayer.u(Boolean)`: setPlayWhenReady. */
fun BasePlayer.u(playWhenReady: Boolean) {
    this.playWhenReady = playWhenReady
}

/** `SnapshotLongState.setLong`: the long state's value setter. */
fun MutableLongState.setLong(value: Long) {
    longValue = value
}

/** Whether a page's Boolean state is set (DramaPlayerListener: is the page current). */
fun isFlagSet(state: MutableState<Boolean>): Boolean = state.value

/** The player analytics' event sink: its analytics manager. */
val AnalyticsEventTracker.tracker: AnalyticsManager get() = analyticsManager

/**
 * The pooled player's index that is now playing: the tracker's episode index, which its params report as episode_index
 * (DramaPlayerViewModel.onCleared resets it to 0).
 */
var AnalyticsEventTracker.activePlayerId: Int
    get() = episodeIndex
    set(value) {
        episodeIndex = value
    }

/** The resume positions the player keeps per media URL. */
val ExploreNavigator.savedPositions: MutableMap<String, Long> get() = positions

/** The media item of an episode URL, as the page player loads it (HomeFeed's EpisodePlayer: MediaItem.fromUri). */
@Suppress("UnusedReceiverParameter")
fun ConfigRepository.createMedia(url: String): MediaItem = MediaItem.fromUri(url)

/**
 * ExoPlayerPreparer's MuxPlayerListener: the page's DramaPlayerListener. The preparer holds the Boolean / Job page states
 * as `MutableState<*>`, and its source-expired callback as `(Int) -> Unit`: the listener's retry with no episode (null)
 * has nothing to pass on there, so it is dropped.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun MuxPlayerListener(
    episodeIndex: Int,
    isSelected: Boolean,
    playerState: MutableState<ExoPlayer?>,
    durationState: MutableLongState,
    isLoading: MutableState<*>,
    isIdle: MutableState<*>,
    isBuffering: MutableState<*>,
    isCurrentPage: MutableState<*>,
    hasEnded: MutableState<*>,
    scope: CoroutineScope,
    episodeLoader: EpisodeLoader,
    analytics: AnalyticsEventTracker,
    onEvent: (EpisodeEvent) -> Unit,
    dramaId: String,
    onNextEpisode: () -> Unit,
    onLockedEpisode: () -> Unit,
    isAutoPlayEnabled: Boolean?,
    onSeriesCompleted: () -> Unit,
    isLastEpisode: Boolean?,
    unlockOptions: AppConfigProvider,
    onShowAd: () -> Unit,
    onShowPaywall: () -> Unit,
    positions: ExploreNavigator,
    mediaUrl: String,
    onRefresh: () -> Unit,
    watchHistory: WatchHistory,
    nextEpisodeState: MutableState<*>,
    startJob: MutableState<*>,
    countdownVisible: MutableState<*>,
    countdownProgress: MutableLongState,
    countdownJob: MutableState<*>,
    onEpisodeUnlocked: (String, Boolean) -> Unit,
    autoPlayState: MutableState<*>,
    endHandledState: MutableState<*>,
    hasStarted: MutableState<*>,
    onSourceExpired: (Int) -> Unit,
    errorState: MutableState<*>,
): DramaPlayerListener = DramaPlayerListener(
    episodeIndex, isSelected, playerState, durationState,
    isLoading as MutableState<Boolean>, isIdle as MutableState<Boolean>, isBuffering as MutableState<Boolean>,
    isCurrentPage as MutableState<Boolean>, hasEnded as MutableState<Boolean>,
    scope, episodeLoader, analytics, onEvent, dramaId, onNextEpisode, onLockedEpisode, isAutoPlayEnabled,
    onSeriesCompleted, isLastEpisode, unlockOptions, onShowAd, onShowPaywall, positions, mediaUrl, onRefresh, watchHistory,
    nextEpisodeState as MutableState<Boolean>, startJob as MutableState<Job?>, countdownVisible as MutableState<Boolean>,
    countdownProgress, countdownJob as MutableState<Job?>, onEpisodeUnlocked, autoPlayState as MutableState<Boolean>,
    endHandledState as MutableState<Boolean>, hasStarted as MutableState<Boolean>,
    { index -> if (index != null) onSourceExpired(index) },
    errorState as MutableState<unnamed.PlayerError?>,
)
