/*
 * Builds foundation's LazyLayoutSemanticsModifier element from outside its package, handing every
 * argument through unchanged and returning it typed as a plain Modifier.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** Reaches foundation's package-private LazyLayoutSemanticsModifier for ComposeUtils2.layoutModifier (a copy of the non-composable lazyLayoutSemantics). */
public final class LazyLayoutSemanticsAccess {
    private LazyLayoutSemanticsAccess() {}

    /**
     * itemProvider is passed as a function rather than a provider instance, and the element comes
     * back alone, not chained onto another Modifier.
     */
    public static Modifier element(Function0<? extends LazyLayoutItemProvider> itemProvider, LazyLayoutSemanticState state,
            Orientation orientation, boolean userScrollEnabled, boolean reverseScrolling) {
        return new LazyLayoutSemanticsModifier(itemProvider, state, orientation, userScrollEnabled, reverseScrolling);
    }
}
