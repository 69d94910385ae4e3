/*
 * Runs animateScrollBy as a hand-built suspend state machine. A fresh call creates a continuation,
 * and a resumed call finds that same continuation and returns the scroll's result.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.gestures.ScrollableState;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * foundation's suspend ScrollableState.animateScrollBy(value, spec), entered and re-entered through
 * its state object FloatScaleContinuation (one suspension point: the real animateScrollBy).
 */
public final class FloatScaleKt {
    private FloatScaleKt() {
    }

    public static Object getDefaultValue(ScrollableState state, float value, AnimationSpec<Float> spec, Continuation completion) {
        FloatScaleContinuation cont;
        // A continuation with the sign bit set marks a resume of this same call; clearing the bit
        // leaves state as 0 or 1.
        if (completion instanceof FloatScaleContinuation && (((FloatScaleContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            cont = (FloatScaleContinuation) completion;
            cont.state -= Integer.MIN_VALUE;
        } else {
            cont = new FloatScaleContinuation(completion);
        }
        Object result = cont.result;
        // A failed scroll rethrows here before any state is examined.
        ResultKt.throwOnFailure(result);
        // State 0 is the first entry. If the scroll suspends, COROUTINE_SUSPENDED goes back to the
        // caller. On resume state is 1, and result holds the value passed back.
        if (cont.state == 0) {
            cont.state = 1;
            result = ScrollExtensionsKt.animateScrollBy(state, value, spec, cont);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return result;
    }
}
