/*
 * Advances a float state each frame by speedPerMs times the milliseconds since the previous frame,
 * e.g. 0.1 × 16 ms adds 1.6. The caller must seed lastFrameMillis, or the first delta spans all
 * elapsed time.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlin.jvm.internal.Ref

class FloatAnimationFrameCallback(
    private val lastFrameMillis: Ref.LongRef,
    private val animatedValue: MutableFloatState,
    private val speedPerMs: Float
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val currentFrameMillis = frameTimeNanos / 1_000_000L
        val deltaMillis = currentFrameMillis - lastFrameMillis.element
        lastFrameMillis.element = currentFrameMillis

        // A non-positive gap leaves the value unchanged but still moves the reference time.
        if (deltaMillis > 0) {
            animatedValue.floatValue = animatedValue.floatValue + speedPerMs * deltaMillis
        }
    }
}
