package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlin.coroutines.Continuation
import kotlin.time.TimeSource
import kotlinx.coroutines.delay

/** The episode player's watch-heartbeat actions, as HeartbeatActionHandler runs them on DramaPlayerViewModel. */
sealed interface HeartbeatAction {
    /** The episode [index] of show [itemId] is shown: playing from [source], or stopped (a null source: the stopped beat). */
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

/** Watch heartbeats of the episode page that plays, as Explore sends them: every 10 s the player's position; leaving it stops. */
@Composable
fun EpisodeHeartbeat(viewModel: DramaPlayerViewModel, episodeId: Int, showId: String, source: String, position: () -> Long) {
    val onAction = remember(viewModel) { HeartbeatActionHandler(viewModel) }
    DisposableEffect(showId, episodeId) { onDispose { onAction(HeartbeatAction.Select(episodeId, showId, null)) } }
    LaunchedEffect(showId, episodeId) {
        onAction(HeartbeatAction.Select(episodeId, showId, source))
        while (true) {
            delay(10_000L)
            onAction(HeartbeatAction.Play(position(), "playing"))
        }
    }
}
