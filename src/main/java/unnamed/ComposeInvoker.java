/*
 * Holds the arguments of one app bar call so it can be replayed as a Function2 taking a composer
 * and an unused int. Each invoke passes every stored value unchanged to AppBarLayouts.appBar, with
 * flags rebuilt from the two stored masks.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.tooltips12.TooltipS12Bridge.AppBarLayouts;

public final class ComposeInvoker implements Function2 {
    public final Modifier content;
    public final Function2 title;
    public final TextStyle textStyle;
    public final TextStyle style;
    public final Alignment.Horizontal alignment;
    public final Function2 colors;
    public final Function3 actions;
    public final float elevation;
    public final WindowInsets insets;
    public final TopAppBarColors scrollBehavior;
    /**
     * Flag masks captured at construction; invoke passes both through UiHelpers.updateChangedFlags
     * before each call.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeInvoker(Modifier modifier, Function2 function2, TextStyle textStyle, TextStyle textStyle2, Alignment.Horizontal horizontalAlignment, Function2 function22, Function3 composableFunction3, float f, WindowInsets insetsProvider, TopAppBarColors scrollBehavior, int i, int i2) {
        this.content = modifier;
        this.title = function2;
        this.textStyle = textStyle;
        this.style = textStyle2;
        this.alignment = horizontalAlignment;
        this.colors = function22;
        this.actions = composableFunction3;
        this.elevation = f;
        this.insets = insetsProvider;
        this.scrollBehavior = scrollBehavior;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int argument is unboxed and discarded; only the composer is used.
        int i = this.changedFlags;
        // Bit 0 is forced on in the first mask before updating, e.g. a stored 6 is passed as
        // updateChangedFlags(7); the second mask is updated as stored.
        int changed = UiHelpers.updateChangedFlags(i | 1);
        int changed2 = UiHelpers.updateChangedFlags(this.defaultFlags);
        AppBarLayouts.appBar(this.content, this.title, this.textStyle, this.style, this.alignment, this.colors, this.actions, this.elevation, this.insets, this.scrollBehavior, (Composer) obj, changed, changed2);
        return Unit.INSTANCE;
    }
}
