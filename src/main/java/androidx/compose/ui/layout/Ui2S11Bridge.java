package androidx.compose.ui.layout;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Bridge: Placeable.PlacementScope's protected parentWidth / parentLayoutDirection,
 * reachable from this package, for the placement copy unnamed/LayoutCallback.java (its auto-mirrored placement).
 */
public final class Ui2S11Bridge {
    private Ui2S11Bridge() {
    }

    public static int parentWidth(Placeable.PlacementScope scope) {
        return scope.getParentWidth();
    }

    public static LayoutDirection parentLayoutDirection(Placeable.PlacementScope scope) {
        return scope.getParentLayoutDirection();
    }
}
