/*
 * Holds, unchanged, the arguments of one DecorationBox call, including the three int masks
 * recorded with it. invoke receives a Composer and an Int from the runtime; the Int is only
 * null-checked, and the stored masks are used instead. Which value reaches which DecorationBox
 * parameter is fixed by the constructor's assignments and by the argument order in invoke, so both
 * must change together.
 */
package unnamed;


import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that calls OutlinedTextFieldDefaults.DecorationBox again with the captured arguments when the group is
 * recomposed.
 */
public final class RecomposeAdapter implements Function2 {
    /**
     * changedFlags, defaultFlags and extraFlags are the int masks recorded with the original call;
     * only the first two are passed through updateChangedFlags again before reuse.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final PaddingValues modifier;
    public final int extraFlags;
    public final boolean enabled;
    public final Function2 content;
    public final boolean visible;
    public final VisualTransformation shape;
    public final InteractionSource textStyle;
    public final boolean selected;
    public final Function2 interactionSource;
    public final String title;
    public final TextFieldColors dimensions;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefixSlot;
    public final OutlinedTextFieldDefaults host;
    public final Function2 suffixSlot;
    public final Function2 supportingSlot;
    public final Function2 labelSlot;
    public final Function2 placeholderSlot;

    /**
     * Each argument is stored in its field; nothing is copied or checked.
     */
    public RecomposeAdapter(OutlinedTextFieldDefaults host, String title, Function2 content, boolean enabled, boolean visible,
                            VisualTransformation shape, InteractionSource textStyle, boolean selected, Function2 leadingIcon,
                            Function2 trailingIcon, Function2 prefixSlot, Function2 suffixSlot,
                            Function2 supportingSlot, Function2 labelSlot, Function2 placeholderSlot,
                            TextFieldColors dimensions, PaddingValues modifier, Function2 interactionSource,
                            int changedFlags, int defaultFlags, int extraFlags) {
        this.title = title;
        this.content = content;
        this.enabled = enabled;
        this.visible = visible;
        this.shape = shape;
        this.textStyle = textStyle;
        this.selected = selected;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefixSlot = prefixSlot;
        this.suffixSlot = suffixSlot;
        this.supportingSlot = supportingSlot;
        this.labelSlot = labelSlot;
        this.placeholderSlot = placeholderSlot;
        this.dimensions = dimensions;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
        this.host = host;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        OutlinedTextFieldDefaults instance = OutlinedTextFieldDefaults.INSTANCE;
        // Bit 0 of the changed mask is set, as Compose restart lambdas do, so the repeated call
        // runs its body rather than skipping. Both masks then pass through the runtime's
        // updateChangedFlags before reuse.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // The composer comes from this invocation rather than being captured, and extraFlags is
        // forwarded as stored.
        this.host.DecorationBox(
                this.title, this.content, this.enabled, this.visible, this.shape, this.textStyle, this.selected, this.leadingIcon, this.trailingIcon, this.prefixSlot, this.suffixSlot, this.supportingSlot, this.labelSlot, this.placeholderSlot, this.dimensions, this.modifier, this.interactionSource, composer, changed, defaults, this.extraFlags
        );
        return Unit.INSTANCE;
    }
}
