/*
 * Static Java entry points that forward to composables, passing the caller's Composer through. All
 * of them except provide call the composable with zero changed flags. Zero marks no argument as
 * known-unchanged, so the callee compares its arguments itself. provide forwards the caller's
 * changed flags as given.
 */
package unnamed.apph;

import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.Spacers;

/** Bridge. Library and app composables that AppHelpers.kt (Compose-compiler output) calls with its explicit Composer. */
public final class AppHelpersBridge {
    private AppHelpersBridge() {}

    /**
     * Both flag words are zero. No argument is marked unchanged, and with no default-mask bits
     * set, LazyLayout uses every argument exactly as passed.
     */
    public static void lazyLayout(Function0 itemProvider, Modifier modifier, LazyLayoutPrefetchState prefetchState, LazyLayoutMeasurePolicy policy, Composer composer) {
        LazyLayoutKt.LazyLayout(itemProvider, modifier, prefetchState, policy, composer, 0, 0);
    }

    /**
     * Unlike the other bridges here, this one passes the caller's changed flags through untouched.
     */
    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /**
     * Hands off to AnimationView in AppHelpersS10Shims, which draws only a loaded animation.
     */
    public static void animation(AnimationLoadState state, Function0<Float> progress, Modifier modifier, Composer composer) {
        AppHelpersS10ShimsKt.AnimationView(state, progress, modifier, composer, 0);
    }

    public static void spacer(Modifier modifier, Composer composer) {
        AppHelpersS10ShimsKt.SpacerView(modifier, composer, 0);
    }

    /**
     * color is a packed Color value carried in a long.
     */
    public static void icon(ImageVector icon, String label, Modifier modifier, long color, Composer composer) {
        AppHelpersS10ShimsKt.IconView(icon, label, modifier, color, composer, 0);
    }

    public static void spacerLarge(Composer composer) {
        Spacers.INSTANCE.large(composer, 0);
    }

    public static void spacerSmall(Composer composer) {
        Spacers.INSTANCE.small(composer, 0);
    }
}
