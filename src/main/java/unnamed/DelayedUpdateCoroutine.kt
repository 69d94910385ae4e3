/*
 * Runs one delayed animation step: when enabledState is true it waits three seconds, animates
 * owner to 1f and then calls onDone.
 */
package unnamed

import unnamed.r8.MutableBooleanState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedUpdateCoroutine(
    private val owner: Animatable<Float, AnimationVector1D>,
    private val count: Int,
    private val onDone: () -> Unit,
    private val enabledState: MutableBooleanState,
) {
    suspend fun run() {
        if (!enabledState.value) return
        delay(3000L)
        // count is the tween duration in milliseconds.
        val spec = tween<Float>(count, easing = FastOutSlowInEasing)
        // onDone runs only if the animation finishes; cancelling the coroutine during the delay or
        // the animation skips it.
        owner.animateTo(1.0f, spec)
        onDone()
    }
}
