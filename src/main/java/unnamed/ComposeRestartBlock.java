/*
 * Captures every argument of one CoreTextField call so that the call can be repeated later with
 * the same values. The constructor stores the arguments, and invoke, given a Composer, passes them
 * back in the same order with adjusted change flags and returns Unit. No field changes after
 * construction, so the object can be invoked any number of times.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Re-invokes the text field composable with the captured arguments.
 */
public final class ComposeRestartBlock implements Function2 {
    /**
     * Change bits from the original call; invoke ORs in 1 and passes the result through
     * updateChangedFlags before reusing it.
     */
    public final int $changed;
    /**
     * Default-argument mask from the original call, also passed through updateChangedFlags in
     * invoke.
     */
    public final int $$default;
    public final Modifier $modifier;
    public final Function1 $onValueChange;
    public final KeyboardActions $filter;
    public final Function3 $content;
    public final int $minLines;
    public final MutableInteractionSource $channel;
    public final Function1 $onTextLayout;
    public final int $maxLines;
    public final boolean $singleLine;
    public final TextStyle $textStyle;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final VisualTransformation $brush;
    public final ImeOptions $imeOptions;
    public final TextFieldValue $value;
    public final Brush $painter;

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composerVar = (Composer) composer;
        // The low bit is set on top of the stored bits, so a stored value of 6 becomes 7 before
        // updateChangedFlags adjusts it.
        int lhs$iv = RecomposeScopeImplKt.updateChangedFlags(this.$changed | (true ? 1 : 0));
        int rhs$iv = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // Argument order, not field names, decides each slot: $brush fills the
        // VisualTransformation slot, $painter the Brush slot and $filter the KeyboardActions slot.
        // The final 65536 is 1 << 16, the bit for the seventeenth argument, the null just before
        // the composer, which under the Kotlin default-mask convention tells the callee to use
        // that parameter's default.
        CoreTextFieldKt.CoreTextField(this.$value, this.$onValueChange, this.$modifier, this.$textStyle, this.$brush, this.$onTextLayout, this.$channel, this.$painter, this.$singleLine, this.$minLines, this.$maxLines, this.$imeOptions, this.$filter, this.$enabled, this.$readOnly, this.$content, null, composerVar, lhs$iv, rhs$iv, 65536);
        return Unit.INSTANCE;
    }

    public ComposeRestartBlock(TextFieldValue textFieldValueState, Function1 function1, Modifier modifierVar, TextStyle textStyleVar, VisualTransformation brushVar,
                               Function1 function12, MutableInteractionSource channelSender2, Brush tintedPainter, boolean singleLine, int minLines, int maxLines, ImeOptions imeOptionsVar, KeyboardActions filterVar, boolean enabled, boolean readOnly,
                               Function3 lambdaVar, int changed, int $$defaultBits) {
        this.$value = textFieldValueState;
        this.$onValueChange = function1;
        this.$modifier = modifierVar;
        this.$textStyle = textStyleVar;
        this.$brush = brushVar;
        this.$onTextLayout = function12;
        this.$channel = channelSender2;
        this.$painter = tintedPainter;
        this.$singleLine = singleLine;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$imeOptions = imeOptionsVar;
        this.$filter = filterVar;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$content = lambdaVar;
        this.$changed = changed;
        this.$$default = $$defaultBits;
    }
}
