package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that calls appBar again with the captured arguments. The second invoke argument must
 * be a Number; its value is not used.
 */
public final class ComposeInvoker implements Function2 {
    public final Modifier content;
    public final Function2 title;
    public final TextStyle textStyle;
    public final TextStyle style;
    public final HorizontalAlignment alignment;
    public final Function2 colors;
    public final ComposableFunction3 actions;
    public final float elevation;
    public final InsetsProvider insets;
    public final ScrollBehavior scrollBehavior;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeInvoker(Modifier modifier, Function2 function2, TextStyle textStyle, TextStyle textStyle2, HorizontalAlignment horizontalAlignment, Function2 function22, ComposableFunction3 composableFunction3, float f, InsetsProvider insetsProvider, ScrollBehavior scrollBehavior, int i, int i2) {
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
        int i = this.changedFlags;
        // Bit 0 is set on the stored changed flags before they go through updateChangedFlags. The
        // default flags go through the same helper without that bit.
        int changed = UiHelpers.updateChangedFlags(i | 1);
        int changed2 = UiHelpers.updateChangedFlags(this.defaultFlags);
        // The first invoke argument must be the composer: it is cast to Composer2, so any other
        // type throws ClassCastException.
        AppBarLayouts.appBar(this.content, this.title, this.textStyle, this.style, this.alignment, this.colors, this.actions, this.elevation, this.insets, this.scrollBehavior, (Composer2) obj, changed, changed2);
        return Unit.INSTANCE;
    }
}
