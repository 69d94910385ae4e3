package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback class serves several placement blocks, selected by kind. Every kind places the
 * owner at offset (0, 0); only kind 5 computes a mirrored x.
 */
public final class LayoutCallback implements Function1 {
    public final int kind;
    public final LayoutNode owner;

    public LayoutCallback(LayoutNode layoutNode, int kind) {
        this.kind = kind;
        this.owner = layoutNode;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutNode.PlacementScope scope = (LayoutNode.PlacementScope) obj;
        switch (this.kind) {
            case 0:
                LayoutNode.PlacementScope.placeRelative(scope, this.owner, 0, 0);
                return Unit.a;
            case 1:
                LayoutNode.PlacementScope.placeRelative(scope, this.owner, 0, 0);
                return Unit.a;
            case 2:
                LayoutNode.PlacementScope.place(scope, this.owner, 0, 0);
                return Unit.a;
            case 3:
                int defaultValue = ConstraintDefaults.defaultValue;
                LayoutNode.PlacementScope.place(scope, this.owner, 0, 0);
                return Unit.a;
            case 4:
                LayoutNode.PlacementScope.placeRelative(scope, this.owner, 0, 0);
                return Unit.a;
            case 5:
                LayoutNode layoutNode = this.owner;
                // Mirrors only for non-Ltr layouts with a known, nonzero parent width. A zero
                // width falls back to unmirrored placement.
                if (scope.getLayoutDirection() != LayoutDirection.Ltr && scope.getParentWidth() != 0) {
                    // mirror the x position for right-to-left layouts
                    long offset = (long) (scope.getParentWidth() - layoutNode.width) << 32;
                    // Example: parent width 300 and node width 100 give x 200 in the upper 32 bits
                    // and y 0, then placementOffset is added. markPlaced always precedes placeAt
                    // in both branches.
                    LayoutNode.PlacementScope.markPlaced(scope, layoutNode);
                    layoutNode.placeAt(IntOffset.plus(offset, layoutNode.placementOffset), 0.0f, null);
                } else {
                    LayoutNode.PlacementScope.markPlaced(scope, layoutNode);
                    layoutNode.placeAt(IntOffset.plus(0L, layoutNode.placementOffset), 0.0f, null);
                }
                return Unit.a;
            case 6:
                PlacementRules.Companion companion = PlacementRules.Companion;
                LayoutNode.PlacementScope.place(scope, this.owner, 0, 0);
                return Unit.a;
            case 7:
                LayoutNode.PlacementScope.place(scope, this.owner, 0, 0);
                return Unit.a;
            case 8:
                LayoutNode.PlacementScope.placeRelative(scope, this.owner, 0, 0);
                return Unit.a;
            case 9:
                LayoutNode.PlacementScope.place(scope, this.owner, 0, 0);
                return Unit.a;
            case 10:
                LayoutNode.PlacementScope.place(scope, this.owner, 0, 0);
                return Unit.a;
            case 11:
                LayoutNode.PlacementScope.placeRelative(scope, this.owner, 0, 0);
                return Unit.a;
            case 12:
                LayoutNode.PlacementScope.place(scope, this.owner, 0, 0);
                return Unit.a;
            // Any kind not listed uses placeRelative.
            default:
                LayoutNode.PlacementScope.placeRelative(scope, this.owner, 0, 0);
                return Unit.a;
        }
    }
}
