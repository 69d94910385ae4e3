/*
 * Restart is a Function2 that recomposes one of three AnimatedListKt composables with the
 * arguments it captured when it was built. When it is invoked with a Composer, kind picks the
 * composable, and content is cast to the type that composable expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** AnimatedListKt's restart lambdas: no file holds them. */
public final class UiKitAppListS7Bridge {
    private UiKitAppListS7Bridge() {}

    /** Recomposes kind 0 drawList, 1 drawAnimatedList, 2 drawItem with the captured arguments. */
    public static final class Restart implements Function2 {
        /**
         * Any value other than 0 or 1 leads to drawItem.
         */
        private final int kind;
        /**
         * A List for kinds 0 and 1, and a Painter otherwise. A mismatch throws ClassCastException
         * in invoke.
         */
        private final Object content;
        private final Modifier modifier;
        /**
         * Read only by drawAnimatedList.
         */
        private final float interval;
        private final int changed;

        public Restart(int kind, Object content, Modifier modifier, float interval, int changed) {
            this.kind = kind;
            this.content = content;
            this.modifier = modifier;
            this.interval = interval;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            // Sets bit 0 of the captured flags before UiKitNodes.updateChangedFlags adjusts them.
            int flags = UiKitNodes.updateChangedFlags(changed | 1);
            switch (kind) {
                case 0:
                    AnimatedListKt.drawList((List) content, modifier, (Composer) composer, flags);
                    break;
                case 1:
                    AnimatedListKt.drawAnimatedList((List) content, modifier, interval, (Composer) composer, flags);
                    break;
                default:
                    AnimatedListKt.drawItem((Painter) content, modifier, (Composer) composer, flags);
                    break;
            }
            // A Kotlin Function2 must return an object, so Unit stands in as the empty result.
            return Unit.INSTANCE;
        }
    }
}
