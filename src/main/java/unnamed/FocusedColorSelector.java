/*
 * Composable function object that picks one of two animation specs for a transition segment
 * between focus phases. focusedColor is chosen for UnfocusedEmpty to Focused and for
 * UnfocusedNotEmpty to UnfocusedEmpty. Every other segment, including Focused to UnfocusedEmpty,
 * gets defaultColor. The choice is made inside a replace group that the method opens and closes.
 */
package unnamed;


import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
public final class FocusedColorSelector implements kotlin.jvm.functions.Function3 {
    public final FiniteAnimationSpec defaultColor;
    public final FiniteAnimationSpec focusedColor;

    public FocusedColorSelector(FiniteAnimationSpec defaultColor, FiniteAnimationSpec focusedColor) {
        this.defaultColor = defaultColor;
        this.focusedColor = focusedColor;
    }

    @Override
    public final Object invoke(Object segmentArg, Object composerArg, Object changedArg) {
        ((Number)changedArg).intValue();
        Transition.Segment segment = (Transition.Segment)segmentArg;
        Composer composer = (Composer)composerArg;
        Composer composerImpl = composer;
        // This group must be closed by endReplaceGroup on every path; each branch leaves label15,
        // so the end call is always reached.
        composerImpl.startReplaceGroup(-984009111);
        ComposableFlag marker;

        FiniteAnimationSpec result;
        label15:
        {
            marker = ComposableSingletons2.marker;
            FocusPhase focused = FocusPhase.Focused;
            FocusPhase unfocusedEmpty = FocusPhase.UnfocusedEmpty;
            // The first check sends Focused to UnfocusedEmpty straight to the default spec,
            // skipping the two checks that select focusedColor.
            if (!segment.isTransitioningTo(focused, unfocusedEmpty)) {
                if (!segment.isTransitioningTo(unfocusedEmpty, focused)) {
                    if (!segment.isTransitioningTo(FocusPhase.UnfocusedNotEmpty, unfocusedEmpty)) {
                        result = this.defaultColor;
                        break label15;
                    }
                }

                result = this.focusedColor;
                break label15;
            }

            result = this.defaultColor;
        }

        composerImpl.endReplaceGroup();
        return result;
    }
}
