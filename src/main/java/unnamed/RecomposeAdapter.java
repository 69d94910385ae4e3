package unnamed;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that calls host.render again with the captured arguments when the group is
 * recomposed.
 */
public final class RecomposeAdapter implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final PaddingValues modifier;
    public final int extraFlags;
    public final boolean enabled;
    public final Function2 content;
    public final boolean visible;
    public final Shape shape;
    public final TextStyleHolder textStyle;
    public final boolean selected;
    public final InteractionConfig interactionSource;
    public final String title;
    public final Dimensions dimensions;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefixSlot;
    public final ComposableHost host;
    public final Function2 suffixSlot;
    public final Function2 supportingSlot;
    public final Function2 labelSlot;
    public final Function2 placeholderSlot;

    public RecomposeAdapter(ComposableHost host, String title, Function2 content, boolean enabled, boolean visible,
                            Shape shape, TextStyleHolder textStyle, boolean selected, Function2 leadingIcon,
                            Function2 trailingIcon, Function2 prefixSlot, Function2 suffixSlot,
                            Function2 supportingSlot, Function2 labelSlot, Function2 placeholderSlot,
                            Dimensions dimensions, PaddingValues modifier, InteractionConfig interactionSource,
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
        ComposableHost instance = ComposableHost.INSTANCE;
        // Sets the low bit on the stored changed flags before interleaving so the restarted render
        // is not skipped. Default flags are passed without that bit, and extraFlags are passed
        // unchanged.
        int changed = UiHelpers.interleaveBits(this.changedFlags | 1);
        int defaults = UiHelpers.interleaveBits(this.defaultFlags);
        this.host.render(
                this.title, this.content, this.enabled, this.visible, this.shape, this.textStyle, this.selected, this.leadingIcon, this.trailingIcon, this.prefixSlot, this.suffixSlot, this.supportingSlot, this.labelSlot, this.placeholderSlot, this.dimensions, this.modifier, this.interactionSource, composer, changed, defaults, this.extraFlags
        );
        return Unit.INSTANCE;
    }
}
