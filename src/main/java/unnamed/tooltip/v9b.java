/*
 * Passes every argument unchanged to Compose animation-core's
 * TransitionKt.createTransitionAnimation and returns the State it gives for the transition's
 * animated value.
 */
package unnamed.tooltip;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** animation-core TransitionKt.createTransitionAnimation (composable; R8 name v9b.c). */
public final class v9b {
    private v9b() {}

    public static State c(Transition transition, Object initialValue, Object targetValue, FiniteAnimationSpec spec,
                          TwoWayConverter converter, String label, Composer composer, int changed) {
        // The composer and changed flags go through as received, so the callee reads the caller's
        // own parameter bits.
        return TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, spec, converter, label, composer, changed);
    }
}
