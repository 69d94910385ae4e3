package unnamed.tooltip;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;

/** material3 MotionSchemeKt.value (composable; R8 name vr4.K): the motion scheme's spec for a token. */
public final class vr4 {
    private vr4() {}

    public static FiniteAnimationSpec K(Object token, Composer composer) {
        return MotionSchemeKt.value((MotionSchemeKeyTokens) token, composer, 6);
    }
}
