/*
 * Suspending action that animates the given offset back to 0f, returning once animateTo returns.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class ResetOffsetCoroutine(private val offset: Animatable<Float, AnimationVector1D>) {
    suspend operator fun invoke() {
        offset.animateTo(0f)
    }
}
