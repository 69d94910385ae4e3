/*
 * Drives a ticker: awaits one frame to record its time, then awaits a frame on every loop through
 * FrameAdvance, given that last time, the state and the speed, until the scope stops being active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.caAwaitFrame as awaitFrame
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref

internal class PeriodicTimerJob(
    private val state: TickerState,
    private val speed: Float,
) {
    suspend fun run(scope: CoroutineScope) {
        val lastFrame = Ref.LongRef()
        lastFrame.element = awaitFrame(InitialFrameTime())
        while (scope.isActive) {
            awaitFrame(FrameAdvance(lastFrame, state, speed))
        }
    }
}
