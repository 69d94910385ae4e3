/*
 * Wraps a call to one of five composable functions as a Function2, where the mode chosen at
 * construction decides which one invoke calls. The stored modifier and composer object are passed
 * on as they are, and the stored flags are passed on only after a change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import unnamed.lbcres12.LbcreS12Bridge.BundleKeyErrors;
import unnamed.lbcres12.LbcreS12Bridge.LayoutSections;

public final class ComposableLambda implements Function2 {
    /**
     * Selects the target: 0 to 3 each name one function, and any other value, negative ones
     * included, falls through to secondaryContent.
     */
    public final int mode;
    public final Modifier modifier;
    public final Object composer;
    public final int flags;

    public ComposableLambda(final Modifier modifier, final Object composer, final int flags, int n) {
        this.mode = n;
        this.modifier = modifier;
        this.composer = composer;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, final Object o) {
        switch (this.mode) {
            case 0: {
                ComposeUtils.overlayHost(this.modifier, this.composer, (Composer)composer, UiHelpers.interleaveBits(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeUtils.overlayHostImpl(this.modifier, this.composer, (Composer)composer, UiHelpers.interleaveBits(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                LayoutSections.section(this.modifier, this.composer, (Composer)composer, UiHelpers.interleaveBits(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                BundleKeyErrors.primaryContent(this.modifier, this.composer, (Composer)composer, UiHelpers.interleaveBits(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                BundleKeyErrors.secondaryContent(this.modifier, this.composer, (Composer)composer, UiHelpers.interleaveBits(this.flags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
