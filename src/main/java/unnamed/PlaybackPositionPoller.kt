/*
 * Polls an ExoPlayer every 500 ms in an endless suspend loop. Each tick copies the player's
 * position into shared Compose state while playback is flagged on, fires an end-of-media callback
 * once the position reaches a known duration, and hands the sampled position to a listener. The
 * player, flags and duration sit in state holders that other code may change between ticks, so
 * each tick rereads them.
 */
package unnamed

import androidx.compose.runtime.MutableLongState as EpisodeProvider
import androidx.compose.runtime.MutableState as MutableValue
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

class PlaybackPositionPoller(
    private val onPositionChanged: (Long) -> Unit,
    private val playingFlag: MutableValue<Boolean>,
    private val playerHolder: MutableValue<ExoPlayer?>,
    private val positionSink: EpisodeProvider,
    private val onEndReached: () -> Unit,
    private val durationHolder: EpisodeProvider,
    private val endTriggered: MutableValue<Boolean>,
    private val skipEnabled: MutableValue<Boolean>
) {

    /**
     * Never returns normally; it ends only when the calling coroutine is cancelled, which delay
     * observes.
     */
    suspend fun run() {
        while (true) {
            if (playingFlag.value) {
                positionSink.longValue = playerHolder.value?.currentPosition ?: 0L
            }
            val player = playerHolder.value
            if (player != null) {
                val pos = player.currentPosition
                // -9223372036854775807 marks an unset duration
                if (durationHolder.longValue != -9223372036854775807L &&
                    durationHolder.longValue > 0L &&
                    pos >= durationHolder.longValue
                ) {
                    val ended = endTriggered.value
                    if (!ended) {
                        val skipOk = skipEnabled.value
                        if (skipOk) {
                            // Set before calling onEndReached so later ticks past the end skip the
                            // callback; this class never clears it.
                            endTriggered.value = true
                            onEndReached()
                        }
                    }
                }
            }
            // Reads the position again rather than reusing pos, so the listener gets 0 while no
            // player is set.
            val current = playerHolder.value?.currentPosition ?: 0L
            onPositionChanged(current)
            delay(500L)
        }
    }
}
