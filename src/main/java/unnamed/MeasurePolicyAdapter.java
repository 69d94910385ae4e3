/*
 * Measure step that first gives the layout node its parent layout direction, then reports a
 * zero-by-zero result with an empty placement block, whatever children or constraints are passed.
 */
package unnamed;

import java.util.List;

public final class MeasurePolicyAdapter implements ComposeModifier {
    public final LayoutNode layoutNode;
    public final LayoutDirection2 layoutDirection;

    public MeasurePolicyAdapter(LayoutNode layoutNode, LayoutDirection2 direction) {
        this.layoutNode = layoutNode;
        this.layoutDirection = direction;
    }

    @Override
    public final MapView measure(ObservableFactory scope, List measurables, long constraints) {
        layoutNode.setParentLayoutDirection(layoutDirection);
        MapView mappedConstraints = ObservableFactory.createMapped(scope, 0, 0, EmptyMeasureBlock.INSTANCE);
        return mappedConstraints;
    }
}
