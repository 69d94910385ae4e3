/*
 * Reports the player's playback position as a Play event every 10 seconds, starting 10 seconds
 * after run begins.
 */
package unnamed

import androidx.media3.common.Player as MutableBooleanState
import kotlinx.coroutines.delay

class PeriodicStatusEmitter(
    private val onUpdate: (EpisodeEvent) -> Unit,
    private val key: String,
    private val holder: MutableBooleanState
) {

    suspend fun run() {
        delay(
            timeMillis = 10000L
        )
        // The loop has no exit of its own and ends only when the calling coroutine is cancelled
        // during a delay.
        while (true) {
            EpisodeEvent.Play(
                positionMs = SubtitleOverlayUi.getPlaybackPosition(
                    mediaController = holder
                ),
                mediaItemId = key
            ).also {
                onUpdate(it)
            }
            delay(
                timeMillis = 10000L
            )
        }
    }
}
