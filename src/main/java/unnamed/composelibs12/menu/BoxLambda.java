// Written: the restart lambda of the first-commit copy unnamed/ComposeUtils3.java's
// DrawThemedBackground (foundation 1.9.4 IconBox-RPmYEkk's IconBox_RPmYEkk$lambda$13 / $15, kinds 1 / 0, one body).
package unnamed.composelibs12.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ComposeUtils3;

/**
 * Replays a DrawThemedBackground call during recomposition, using the arguments captured when the
 * restart scope was registered.
 */
public final class BoxLambda implements Function2<Composer, Integer, Unit> {
    private final int drawableAttr;
    private final int changed;
    private final int kind;
    /**
     * The tint as its raw long value, passed to DrawThemedBackground unchanged.
     */
    private final long tintColor;

    public BoxLambda(int drawableAttr, int changed, int kind, long tintColor) {
        this.drawableAttr = drawableAttr;
        this.changed = changed;
        this.kind = kind;
        this.tintColor = tintColor;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The runtime's own flag argument is ignored. Setting the low bit (1) on the stored flags
        // sets the force bit that shouldExecute reads, so the replay recomposes instead of
        // skipping.
        ComposeUtils3.DrawThemedBackground(drawableAttr, tintColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
