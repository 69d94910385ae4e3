package unnamed


import androidx.compose.animation.core.AnimationScope
import kotlin.jvm.internal.Ref.FloatRef

class AnimateScrollLoop(
    private val owner: FlowSource,
    private val position: Long,
    private val progress: FloatRef
) {
    suspend fun invoke(animationScope: AnimationScope) {
        val targetValue = owner.targetValueFor(position)
        val block = SwitchedFunction2(progress, owner, animationScope, 21)
        // Always animates from 0f to the owner's target for position. progress is handed to the
        // per-frame block.
        AnimationUtils.animateFloatValue(0f, targetValue, block = block)
    }

}
