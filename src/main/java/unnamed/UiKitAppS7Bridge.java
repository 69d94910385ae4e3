/*
 * Lets Java code hand the Composer to Kotlin composables. SheetColumn is a three-argument function
 * object that runs ProgressSheetColumn with its captured height and content. crossfade forwards a
 * Transition's crossfade with the caller's Composer and flags.
 */
package unnamed;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Java side of UiKitAppS7Shims.kt: passes the Composer to its composables. */
public final class UiKitAppS7Bridge {
    private UiKitAppS7Bridge() {}

    /** The progress sheet's content lambda (ColumnScope, Composer, changed): ProgressSheetColumn. */
    public static final class SheetColumn implements Function3 {
        /**
         * Boxed so it can be null, in which case ProgressSheetColumn only fills the width.
         */
        private final Float height;
        private final ComposableLambda content;

        public SheetColumn(Float height, ComposableLambda content) {
            this.height = height;
            this.content = content;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // ProgressSheetColumn builds its own Column, so the incoming scope is not passed on,
            // and the changed flags are always 0.
            UiKitAppS7ShimsKt.ProgressSheetColumn(height, content, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
    }

    /** Transition.Crossfade(modifier, animationSpec, contentKey, content) with the caller's Composer. */
    public static void crossfade(Transition transition, Modifier modifier, FiniteAnimationSpec animationSpec, Function1 contentKey, Function3 content, Composer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(transition, modifier, animationSpec, contentKey, content, composer, changed, defaults);
    }
}
