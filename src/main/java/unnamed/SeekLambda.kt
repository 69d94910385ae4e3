/*
 * Performs one seek step: the request's direction picks a factor of -1 or +1 for scaling its
 * position. The result is sent to the player's flow source without showing progress.
 */
package unnamed

import unnamed.SeekScope as ScopeProvider
import unnamed.SeekTimeMath as TimeMath

class SeekLambda(
    private val seekRequest: ScopeProvider.SeekRequest,
    private val player: PlayerState
) {
    suspend operator fun invoke() {
        val seekAmount = if (seekRequest.backward) -1.0f else 1.0f
        val newPosition = TimeMath.scale(seekRequest.position, seekAmount)
        player.flowSource.seek(newPosition, showProgress = false)
    }
}
