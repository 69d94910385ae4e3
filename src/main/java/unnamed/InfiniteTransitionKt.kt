@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed


import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.animation.core.VectorConverter as vectorConverter
import androidx.compose.runtime.SideEffect as runSideEffect
import androidx.compose.runtime.DisposableEffect as rememberActionEffectSingle

@Composable
fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition {
    // remember has no keys, so label is only read when the transition is first created.
    val transition = remember { InfiniteTransition(label) }
    transition.run()
    return transition
}

/**
 * Creates a [InfiniteTransition.TransitionAnimationState] that animates a float between
 * [initialValue] and [targetValue] as part of this [InfiniteTransition].
 *
 * @param initialValue the first value that the animation starts with
 * @param targetValue the second value that the animation ends with
 * @param animationSpec the animation spec to run
 * @param label a label for the animation
 */
@Composable
fun InfiniteTransition.animateFloat(
    initialValue: Float,
    targetValue: Float,
    animationSpec: AnimationSpec<Float>,
    label: String = "FloatAnimation",
): InfiniteTransition.TransitionAnimationState<Float, *> {
    val typeConverter = Float.vectorConverter
    // Created once. Later argument changes reach it only through updateValues below.
    val animatable = remember {
        TransitionAnimationState(initialValue, targetValue, typeConverter, animationSpec, label)
    }
    // Keeps the remembered animation in sync with the latest values and spec
    runSideEffect {
        animatable.updateValues(initialValue, targetValue, animationSpec)
    }
    // Registers the animation with the transition once per animatable, and removes it in
    // onDispose.
    rememberActionEffectSingle(animatable) {
        addAnimation(animatable)
        onDispose { removeAnimation(animatable) }
    }
    return animatable
}
