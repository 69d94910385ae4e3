/*
 * Measure step that first gives the layout node its parent layout direction, then reports a
 * zero-by-zero result with an empty placement block, whatever children or constraints are passed.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;

import java.util.List;

public final class MeasurePolicyAdapter extends PackedMeasurePolicy {
    public final PopupLayout layoutNode;
    public final LayoutDirection layoutDirection;

    public MeasurePolicyAdapter(PopupLayout layoutNode, LayoutDirection direction) {
        this.layoutNode = layoutNode;
        this.layoutDirection = direction;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        layoutNode.setParentLayoutDirection(layoutDirection);
        MeasureResult mappedConstraints = PackedMeasurePolicy.layout(scope, 0, 0, EmptyMeasureBlock.INSTANCE);
        return mappedConstraints;
    }
}
