/*
 * Placement lambda for one Placeable whose behaviour is picked by kind. Every kind places the
 * owner at offset zero with no z-index. They differ only in using placeRelative, which mirrors in
 * right-to-left layouts, or place, which does not, except kind 5, which mirrors by hand through
 * the apparent-to-real offset shim. Each branch returns Unit to satisfy Function1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Ui2S11Bridge;
import androidx.compose.ui.unit.LayoutDirection;
import unnamed.ui2s11.ConstraintDefaults;
import unnamed.ui2s11.PlacementRules;
import unnamed.ui2s11.Ui2S11Shims;

public final class LayoutCallback implements Function1 {
    public final int kind;
    public final Placeable owner;

    public LayoutCallback(Placeable layoutNode, int kind) {
        this.kind = kind;
        this.owner = layoutNode;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Placeable.PlacementScope; anything else fails the cast.
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        // Kinds 0, 1, 4, 8, 11 and any unlisted value use placeRelative; kinds 2, 3, 6, 7, 9, 10
        // and 12 use place.
        switch (this.kind) {
            case 0:
                scope.placeRelative(this.owner, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 1:
                scope.placeRelative(this.owner, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 2:
                scope.place(this.owner, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 3:
                int defaultValue = ConstraintDefaults.defaultValue;
                scope.place(this.owner, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 4:
                scope.placeRelative(this.owner, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 5:
                Placeable layoutNode = this.owner;
                // Mirroring is skipped when the parent width is 0 as well as in left-to-right
                // layouts, so the owner then sits at zero.
                if (Ui2S11Bridge.parentLayoutDirection(scope) != LayoutDirection.Ltr && Ui2S11Bridge.parentWidth(scope) != 0) {
                    // mirror the x position for right-to-left layouts
                    long offset = (long) (Ui2S11Bridge.parentWidth(scope) - layoutNode.getWidth()) << 32;
                    Ui2S11Shims.placeApparentToRealOffset(scope, layoutNode, offset);
                } else {
                    Ui2S11Shims.placeApparentToRealOffset(scope, layoutNode, 0L);
                }
                return Unit.INSTANCE;
            case 6:
                PlacementRules.Companion companion = PlacementRules.Companion;
                scope.place(this.owner, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 7:
                scope.place(this.owner, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 8:
                scope.placeRelative(this.owner, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 9:
                scope.place(this.owner, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 10:
                scope.place(this.owner, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 11:
                scope.placeRelative(this.owner, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 12:
                scope.place(this.owner, 0, 0, 0.0f);
                return Unit.INSTANCE;
            default:
                scope.placeRelative(this.owner, 0, 0, 0.0f);
                return Unit.INSTANCE;
        }
    }
}
