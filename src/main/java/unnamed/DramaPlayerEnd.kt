package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * Written pieces of the pager player's per-page listener (first-commit DramaPlayerListener.kt, built by
 * ExoPlayerPreparer.kt as MuxPlayerListener) that no file holds. Only what the listener calls.
 */

/** The page's playback error the player shows: a network failure (code 2001) or any other code, as "code - message". */
sealed class PlayerError(val message: String) {
    class Network(message: String) : PlayerError(message)
    class Generic(message: String) : PlayerError(message)
}

/**
 * The page's episode loader, handed by the listener to the end flow. No file tells its members: nothing is called on it.
 * (ExoPlayerPreparer names it PlaybackReporter.)
 */
interface EpisodeLoader

/** The watch history handed by the listener to the end flow. No file tells its members. (ExoPlayerPreparer: PlaybackSession.) */
interface WatchHistory

/** Why the end flow runs: the episode played to its end (DramaPlayerListener's STATE_ENDED). */
data object PlaybackCompleted

/**
 * Started on each rendered first frame of the current page (the previous one is cancelled first): the playback ticker,
 * which reports the page player's position every 10 seconds for the media id (PeriodicStatusEmitter, EpisodeEvent.Play)
 * until it is cancelled. Nothing runs when the page has no player.
 */
class PlaybackStartTask(
    private val onEvent: (EpisodeEvent) -> Unit,
    private val mediaId: String,
    private val playerState: MutableState<ExoPlayer?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val player = playerState.value ?: return
        PeriodicStatusEmitter(onEvent, mediaId, player).run()
    }
}

/**
 * The end of the current page's episode (DramaPlayerListener runs it once per end). The last episode completes the series;
 * any other moves on to the next episode unless autoplay is off. The other inputs are handed along by the listener; no file
 * tells what the end flow does with them, so they are not used here. Guess, from the argument names only: it reads no
 * lock, paywall or ad input, so wiring it in as it is could move into a locked episode without the paywall (nothing
 * running calls it).
 */
@Suppress("UNUSED_PARAMETER")
fun handlePlaybackEnded(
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
    playerState: MutableState<ExoPlayer?>,
    watchHistory: WatchHistory,
    nextEpisodeState: MutableState<Boolean>,
    startJob: MutableState<Job?>,
    countdownVisible: MutableState<Boolean>,
    countdownProgress: MutableLongState,
    countdownJob: MutableState<Job?>,
    onEpisodeUnlocked: (String, Boolean) -> Unit,
    autoPlayState: MutableState<Boolean>,
    endHandledState: MutableState<Boolean>,
    reason: PlaybackCompleted,
) {
    if (isLastEpisode == true) {
        onSeriesCompleted()
    } else if (isAutoPlayEnabled != false) {
        onNextEpisode()
    }
}
