package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowPlacer implements Function1 {

    public final LayoutNode startPlaceable;
    public final boolean showSecond;
    public final float secondOffset;
    public final LayoutNode secondPlaceable;
    public final int secondY;
    public final float topPadding;
    public final float gap;
    public final LayoutNode titlePlaceable;
    public final int titleY;
    public final float lineOffset;
    public final LayoutNode endPlaceable;
    public final int endY;
    public final float bottomPadding;
    public final int width;
    public final ObservableFactory density;

    public RowPlacer(LayoutNode startPlaceable, boolean showSecond, float secondOffset, LayoutNode secondPlaceable, int secondY, float topPadding, float gap, LayoutNode titlePlaceable, int titleY, float lineOffset, LayoutNode endPlaceable, int endY, float bottomPadding, int width, ObservableFactory density) {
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
        LayoutNode.PlacementScope scope = (LayoutNode.PlacementScope)placementArg;
        LayoutNode start = this.startPlaceable;
        float gap = this.gap;
        float offset = this.lineOffset;
        if (start != null) {
            LayoutNode.PlacementScope.place(scope, start, (this.width - start.width) / 2, MathUtil.roundToInt(offset - this.density.toPx(LayoutDimens.labelOffset) + gap));
        }

        if (this.showSecond || this.secondOffset != 0.0F) {
            offset = this.topPadding;
            int secondX = this.secondY;
            LayoutNode.PlacementScope.place(scope, this.secondPlaceable, secondX, MathUtil.roundToInt(offset + gap));
        }

        offset = this.lineOffset;
        LayoutNode.PlacementScope.place(scope, this.titlePlaceable, this.titleY, MathUtil.roundToInt(offset + gap));
        LayoutNode.PlacementScope.place(scope, this.endPlaceable, this.endY, MathUtil.roundToInt(this.bottomPadding + gap));
        return Unit.INSTANCE;
    }
}
