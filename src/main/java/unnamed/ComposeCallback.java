/*
 * Adapts a stored ContentRenderer.render call to Compose's two-argument function form (composer,
 * changed flags). All render arguments except the composer and the changed mask are captured at
 * construction. On invoke the incoming changed Integer is only null-checked, and the mask passed
 * on is built from the stored changedBits instead.
 */
package unnamed;


import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.founds11.ContentRenderer;

public final class ComposeCallback implements Function2 {
    public final ContentRenderer owner;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final InteractionSource modifierState;
    public final Modifier scope;
    public final TextFieldColors layoutState;
    public final Scope2 contentState;
    public final float startOffset;
    public final float endOffset;
    /**
     * Bit mask that invoke passes through UiHelpers.interleaveBits after forcing bit 0 on.
     */
    public final int changedBits;
    public final int defaultBits;

    public ComposeCallback(ContentRenderer owner, boolean flagOne, boolean flagTwo, InteractionSource modifierState, Modifier scope, TextFieldColors layoutState, Scope2 contentState, float startOffset, float endOffset, int changedBits, int defaultBits) {
        this.owner = owner;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.modifierState = modifierState;
        this.scope = scope;
        this.layoutState = layoutState;
        this.contentState = contentState;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        ContentRenderer instance = ContentRenderer.INSTANCE;
        // OR-ing with 1 sets bit 0 before the bits go through UiHelpers.interleaveBits; for
        // example, changedBits 4 becomes 5 first.
        int changed = UiHelpers.interleaveBits(changedBits | 1);
        this.owner.render(flagOne, flagTwo, modifierState, scope, layoutState, contentState, startOffset, endOffset, composer, changed, defaultBits);
        return Unit.INSTANCE;
    }
}
