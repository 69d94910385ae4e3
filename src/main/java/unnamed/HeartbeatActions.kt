package unnamed

import kotlin.coroutines.Continuation
import kotlin.time.TimeSource

/** The episode player's watch-heartbeat actions, as HeartbeatActionHandler runs them on DramaPlayerViewModel. */
sealed interface HeartbeatAction {
    /** The episode [index] of show [itemId] is shown: playing from [source], or stopped (a null source: its stopped beat; the playing one stays selected). */
    data class Select(val index: Int, val itemId: String, val source: String?) : HeartbeatAction
    /** A beat: the player's [position] (ms) in [state]. */
    data class Play(val position: Long, val state: String) : HeartbeatAction
    /** Restarts the heartbeat clock. */
    data object Reset : HeartbeatAction
}

/** The player view model's heartbeat manager (heartbeatTimer), whose clock Reset restarts. */
typealias HeartbeatTimer = HeartbeatTracker

var HeartbeatTracker.lastMark: TimeSource.Monotonic.ValueTimeMark?
    get() = lastHeartbeatMark
    set(value) { lastHeartbeatMark = value }

class HeartbeatSelectCall(
    private val viewModel: DramaPlayerViewModel,
    private val action: HeartbeatAction.Select,
    completion: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() = (viewModel.heartbeatTimer as HeartbeatTimer).setItem(action.index, action.itemId, action.source)
}

class HeartbeatPlayCall(
    private val viewModel: DramaPlayerViewModel,
    private val action: HeartbeatAction.Play,
    completion: Continuation<Unit>?,
) : suspend () -> Unit {
    override suspend fun invoke() = (viewModel.heartbeatTimer as HeartbeatTimer).sendHeartbeat(action.position, action.state)
}

/**
 * The episode pages' player events (EpisodeEvent: the page's DramaPlayerListener and playback ticker, the episode sheet's
 * EpisodeClickedEffect, the page's activation) as the view model's heartbeat actions (HeartbeatActionHandler): an episode
 * page that becomes current, or is picked, selects its episode of show [showId] from [source]; its first frame playing
 * restarts the heartbeat clock; each tick sends the player's position as a "playing" beat; a page that stops being current
 * sends the stopped beat.
 */
class EpisodeHeartbeats(viewModel: DramaPlayerViewModel, private val showId: String, private val source: String) : (Any?) -> Any? {
    private val onAction = HeartbeatActionHandler(viewModel)

    override fun invoke(event: Any?): Any? {
        when (event) {
            is EpisodeEvent.Select -> onAction(HeartbeatAction.Select(event.episodeId, showId, source))
            is EpisodeEvent.Playing -> onAction(HeartbeatAction.Reset)
            is EpisodeEvent.Play -> onAction(HeartbeatAction.Play(event.positionMs, "playing"))
            is EpisodeEvent.Stopped -> onAction(HeartbeatAction.Select(event.episodeId, showId, null))
        }
        return Unit
    }
}
