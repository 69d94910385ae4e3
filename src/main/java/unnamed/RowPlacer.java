/*
 * Placement lambda that places up to four placeables relative to the layout direction and centers
 * the start placeable across the width. Each y position is a float offset plus gap, rounded to the
 * nearest int. The second placeable is placed only when showSecond is true or secondOffset is
 * nonzero; the title and end placeables are always placed. The secondY, titleY and endY fields
 * supply x coordinates.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class RowPlacer implements Function1 {

    public final Placeable startPlaceable;
    public final boolean showSecond;
    public final float secondOffset;
    public final Placeable secondPlaceable;
    public final int secondY;
    public final float topPadding;
    public final float gap;
    public final Placeable titlePlaceable;
    public final int titleY;
    public final float lineOffset;
    public final Placeable endPlaceable;
    public final int endY;
    public final float bottomPadding;
    public final int width;
    public final ObservableFactory density;

    public RowPlacer(Placeable startPlaceable, boolean showSecond, float secondOffset, Placeable secondPlaceable, int secondY, float topPadding, float gap, Placeable titlePlaceable, int titleY, float lineOffset, Placeable endPlaceable, int endY, float bottomPadding, int width, ObservableFactory density) {
        this.startPlaceable = startPlaceable;
        this.showSecond = showSecond;
        this.secondOffset = secondOffset;
        this.secondPlaceable = secondPlaceable;
        this.secondY = secondY;
        this.topPadding = topPadding;
        this.gap = gap;
        this.titlePlaceable = titlePlaceable;
        this.titleY = titleY;
        this.lineOffset = lineOffset;
        this.endPlaceable = endPlaceable;
        this.endY = endY;
        this.bottomPadding = bottomPadding;
        this.width = width;
        this.density = density;
    }

    @Override
    public final Object invoke(Object placementArg) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope)placementArg;
        Placeable start = this.startPlaceable;
        float gap = this.gap;
        float offset = this.lineOffset;
        if (start != null) {
            // e.g. width 100 with a start placeable 25 wide gives x = 75/2 = 37 after integer
            // division; y is lineOffset minus the indicator vertical padding times density, plus
            // gap.
            scope.placeRelative(start, (this.width - start.getWidth()) / 2, MathKt.roundToInt(offset - this.density.getDensity() * NavigationBarKt.getIndicatorVerticalPadding() + gap), 0.0F);
        }

        // A nonzero secondOffset places the second placeable even when showSecond is false; its y
        // comes from topPadding, not secondOffset.
        if (this.showSecond || this.secondOffset != 0.0F) {
            offset = this.topPadding;
            int secondX = this.secondY;
            scope.placeRelative(this.secondPlaceable, secondX, MathKt.roundToInt(offset + gap), 0.0F);
        }

        // The offset is reset because the branch above may have replaced it with topPadding.
        offset = this.lineOffset;
        scope.placeRelative(this.titlePlaceable, this.titleY, MathKt.roundToInt(offset + gap), 0.0F);
        // The end placeable goes at x endY and y bottomPadding + gap, rounded.
        scope.placeRelative(this.endPlaceable, this.endY, MathKt.roundToInt(this.bottomPadding + gap), 0.0F);
        return Unit.INSTANCE;
    }
}
