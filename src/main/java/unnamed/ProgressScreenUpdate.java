/*
 * Keeps ProgressScreen's arguments so Compose can compose it again with the same values when its
 * scope restarts.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ProgressIndicatorKt.ProgressScreen: recomposes it with the original arguments. */
public final class ProgressScreenUpdate implements Function2 {
    private final SheetState sheetState;
    private final Function0 onClick;
    private final ComposableLambda content;
    /**
     * The caller's changed bitmask; invoke ORs in bit 0 before passing it through
     * UiKitNodes.updateChangedFlags.
     */
    private final int changed;
    private final int defaultBits;

    public ProgressScreenUpdate(SheetState sheetState, Function0 onClick, ComposableLambda content, int changed, int defaultBits, int kind) {
        this.sheetState = sheetState;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The second argument is ignored, and defaultBits passes through unchanged so the same
        // parameters keep their defaults.
        ProgressIndicatorKt.ProgressScreen(sheetState, onClick, content, (Composer) composer, UiKitNodes.updateChangedFlags(changed | 1), defaultBits);
        return Unit.INSTANCE;
    }
}
