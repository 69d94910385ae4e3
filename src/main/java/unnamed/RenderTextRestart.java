/*
 * Keeps renderText's arguments so the recompose scope can call it again with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of TextComposable.renderText: composes it again with the same arguments and defaults. */
public final class RenderTextRestart implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final TextStyle style;
    public final Modifier modifier;
    /**
     * Kept as the packed long colour that renderText takes.
     */
    public final long color;
    public final int changed;
    public final int defaults;

    public RenderTextRestart(String text, TextStyle style, Modifier modifier, long color, int changed, int defaults) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is ORed into changed before updateChangedFlags, and defaults passes through
        // untouched, so parameters left to their defaults stay defaulted; the Integer argument is
        // ignored.
        TextComposable.renderText(text, style, modifier, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
