package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The like icon's pop: on a like the scale grows and settles back to 1; unliking leaves it at 1. */
class LikeScaleEffect(
    private val liked: Boolean,
    private val scale: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (liked) {
            scale.animateTo(1.3f)
            scale.animateTo(1f)
        } else {
            scale.snapTo(1f)
        }
    }
}
