/*
 * Runs one animation from 0 to a target offset. Each frame goes to a callback that gets the shared
 * progress ref, the scrolling logic and the nested scroll scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed


import androidx.compose.foundation.gestures.NestedScrollScope as AnimationScope
import androidx.compose.foundation.gestures.ScrollingLogic as FlowSource
import androidx.compose.animation.core.animate
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref.FloatRef

class AnimateScrollLoop(
    private val owner: FlowSource,
    private val position: Long,
    private val progress: FloatRef
) {
    suspend fun invoke(animationScope: AnimationScope) {
        // The packed Long becomes an Offset. The owner's toFloat extension reduces that Offset to
        // one float, which is the animation's end value.
        val targetValue = with(owner) { Offset(position).toFloat() }
        val block = SwitchedFunction2(progress, owner, animationScope, 21)
        animate(0f, targetValue, block = block as (Float, Float) -> Unit)
    }

}
