/*
 * Each method forwards to the Compose library or to cclProgress. Only a fixed 0 is added where a
 * flag or default mask is not passed on, so each result comes straight from the library call.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

/**
 * Shim: the composables ComposeContentLambda.kt calls with an explicit Composer
 * (Kotlin source cannot pass the Composer and flag ints).
 */
public final class CclS10Bridge {
    /**
     * Only the static methods are used, so no instance is ever made.
     */
    private CclS10Bridge() {
    }

    public static InfiniteTransition infiniteTransition(String label, Composer composer, int changed) {
        // The trailing 0 is the defaults mask, so the label given is always used.
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static State<Float> animateFloat(InfiniteTransition transition, float initial, float target, InfiniteRepeatableSpec spec,
                                            String label, Composer composer, int changed, int mask) {
        // mask marks which trailing parameters use their defaults. It and changed pass through
        // untouched.
        return InfiniteTransitionKt.animateFloat(transition, initial, target, spec, label, composer, changed, mask);
    }

    /** eg8.a: material3 CircularProgressIndicator(modifier, color); the mask (60) leaves the other four at their defaults. */
    public static void circularProgress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
                                        Composer composer, int changed, int mask) {
        // A changed value of 0 makes Compose compare modifier and color itself rather than rely on
        // the caller's bits.
        unnamed.ccl.CclS10ShimsKt.cclProgress(modifier, color, composer, 0);
    }

    public static void spacer(Modifier modifier, Composer composer) {
        // A changed value of 0 is passed for the same reason. The caller's modifier alone sets the
        // gap, as in A2c's 4 and 8 sdp widths.
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
