/*
 * Runs animation-core's suspend animate for a state and animation, reusing one AnimateCoroutine
 * continuation across the suspension. A fresh call wraps the caller's continuation. A resumed call
 * is recognised by the sign bit of resumeFlags, which is cleared before going on. At step 0 the
 * arguments are stored, the step moves to 1 and animate is called. On resume at step 1, only the
 * stored result is checked before Unit is returned.
 */
package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * animation-core's suspend AnimationState.animate(animation, startTimeNanos, block), entered and
 * re-entered through its state object AnimateCoroutine (one suspension point: the real animate).
 */
public final class AnimateResume {
    private AnimateResume() {
    }

    public static Object runAnimation(AnimationState state, Animation animation, long startTimeNanos, Function1 block, Continuation completion) {
        AnimateCoroutine cont;
        if (completion instanceof AnimateCoroutine && (((AnimateCoroutine) completion).resumeFlags & Integer.MIN_VALUE) != 0) {
            cont = (AnimateCoroutine) completion;
            cont.resumeFlags -= Integer.MIN_VALUE;
        } else {
            cont = new AnimateCoroutine(completion);
        }
        Object result = cont.result;
        // A failed animate resumes with a failure result, which is rethrown here to the caller.
        ResultKt.throwOnFailure(result);
        if (cont.resumeFlags == 0) {
            cont.animationState = state;
            cont.spec = animation;
            cont.onFrame = block;
            cont.resumeFlags = 1;
            result = SuspendAnimationKt.animate(state, animation, startTimeNanos, block, cont);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
