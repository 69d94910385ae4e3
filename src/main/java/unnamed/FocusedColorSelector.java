package unnamed;


import androidx.compose.runtime.Composer;
public final class FocusedColorSelector implements kotlin.jvm.functions.Function3 {
    public final ColorSpec defaultColor;
    public final ColorSpec focusedColor;

    public FocusedColorSelector(ColorSpec defaultColor, ColorSpec focusedColor) {
        this.defaultColor = defaultColor;
        this.focusedColor = focusedColor;
    }

    @Override
    public final Object invoke(Object segmentArg, Object composerArg, Object changedArg) {
        ((Number)changedArg).intValue();
        TransitionSegment segment = (TransitionSegment)segmentArg;
        Composer composer = (Composer)composerArg;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startReplaceGroup(-984009111);
        ComposableFlag marker;

        ColorSpec result;
        label15:
        {
            marker = ComposableSingletons2.marker;
            FocusPhase focused = FocusPhase.Focused;
            FocusPhase unfocusedEmpty = FocusPhase.UnfocusedEmpty;
            if (!segment.matches(focused, unfocusedEmpty)) {
                if (!segment.matches(unfocusedEmpty, focused)) {
                    if (!segment.matches(FocusPhase.UnfocusedNotEmpty, unfocusedEmpty)) {
                        result = this.defaultColor;
                        break label15;
                    }
                }

                result = this.focusedColor;
                break label15;
            }

            result = this.defaultColor;
        }

        composerImpl.end(false);
        return result;
    }
}
