/*
 * Recomposes one spacer of SpacerSet: invoke sets bit 0 of the changed value stored at
 * construction, lets updateChangedFlags adjust it, and passes the result with the Composer to the
 * spacer method picked by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of the SpacerSet spacers: kind names the spacer to compose again. */
public final class SpacerSetCallback implements Function2<Composer, Integer, Unit> {
    public final SpacerSet spacers;
    public final int changed;
    public final int kind;

    public SpacerSetCallback(SpacerSet spacers, int changed, int kind) {
        this.spacers = spacers;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Kinds 0 to 9 map to fixed methods, e.g. 0 to spacer64Dp and 9 to spacer16Dp; every other
        // kind, negatives included, falls to spacer2Dp.
        switch (kind) {
            case 0: spacers.spacer64Dp(composer, flags); break;
            case 1: spacers.spacer8Dp(composer, flags); break;
            case 2: spacers.spacer36Dp(composer, flags); break;
            case 3: spacers.spacer12Dp(composer, flags); break;
            case 4: spacers.spacer20Dp(composer, flags); break;
            case 5: spacers.spacer6Dp(composer, flags); break;
            case 6: spacers.spacer4Dp(composer, flags); break;
            case 7: spacers.spacer24Dp(composer, flags); break;
            case 8: spacers.spacer48Dp(composer, flags); break;
            case 9: spacers.spacer16Dp(composer, flags); break;
            default: spacers.spacer2Dp(composer, flags); break;
        }
        return Unit.INSTANCE;
    }
}
