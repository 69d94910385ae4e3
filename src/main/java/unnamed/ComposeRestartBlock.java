package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the text field composable with the captured arguments.
 */
public final class ComposeRestartBlock implements Function2 {
    public final int $changed;
    public final int $$default;
    public final ModifierChain $modifier;
    public final Function1 $onValueChange;
    public final InputFilterSpec $filter;
    public final ComposableFunction3 $content;
    public final int $minLines;
    public final ChannelSender2 $channel;
    public final Function1 $onTextLayout;
    public final int $maxLines;
    public final boolean $singleLine;
    public final TextStyleSpec $textStyle;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final BrushSpec $brush;
    public final ImeSettings $imeOptions;
    public final EditableTextValue $value;
    public final TintedPainter $painter;

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer2 composerVar = (Composer2) composer;
        // Bit 0 of the captured changed mask is always set before conversion; 6 becomes 7. The
        // default bits get the same conversion without that bit.
        int lhs$iv = UiHelpers.interleaveBits(this.$changed | (true ? 1 : 0));
        int rhs$iv = UiHelpers.interleaveBits(this.$$default);
        // Arguments must follow AppTextField's parameter order, which differs from the field
        // order. The second invoke argument is not used.
        AppTextFieldKt.AppTextField(this.$value, this.$onValueChange, this.$modifier, this.$textStyle, this.$brush, this.$onTextLayout, this.$channel, this.$painter, this.$singleLine, this.$minLines, this.$maxLines, this.$imeOptions, this.$filter, this.$enabled, this.$readOnly, this.$content, composerVar, lhs$iv, rhs$iv);
        return Unit.INSTANCE;
    }

    public ComposeRestartBlock(EditableTextValue textFieldValueState, Function1 function1, ModifierChain modifierVar, TextStyleSpec textStyleVar, BrushSpec brushVar,
                               Function1 function12, ChannelSender2 channelSender2, TintedPainter tintedPainter, boolean singleLine, int minLines, int maxLines, ImeSettings imeOptionsVar, InputFilterSpec filterVar, boolean enabled, boolean readOnly,
                               ComposableFunction3 lambdaVar, int changed, int $$defaultBits) {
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
