/*
 * One function class serves three behaviors over a TextFieldState, chosen by caseId. 0 builds a
 * StateDisposer for the owner, 1 calls the owner's update, and any other value maps the owner's
 * bounds into the coordinates of the node passed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiCaseFunction implements Function1 {
    public final int caseId;
    public final TextFieldState owner;

    public MultiCaseFunction(TextFieldState owner, int caseId) {
        this.caseId = caseId;

        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        int caseId = this.caseId;
        TextFieldState owner = this.owner;
        switch (caseId) {
            case 0:
                // The cast still runs, so an argument of another type throws ClassCastException
                // even though it is not used.
                RequestContext requestContext = (RequestContext) value;
                return new StateDisposer(owner);
            case 1:
                Offset offset = (Offset) value;
                owner.update();
                return Unit.INSTANCE;
            default:
                NodeCoordinates offset1 = (NodeCoordinates) value;
                Rect2 rect2 = owner.getBounds();
                MutableSelectionState layoutCoordinates = owner.selectionState;
                // Returns null when there is no selection state or when it has no coordinates yet.
                if (layoutCoordinates != null) {
                    NodeCoordinates m = layoutCoordinates.getCoordinates();
                    if (m != null) {
                        // Both coordinate sets must be attached; otherwise Rect2.ZERO is returned
                        // instead of a position.
                        if (m.isAttached() && offset1.isAttached()) {
                            long topLeft = rect2.topLeft();

                            // The bounds' top-left is passed to localPositionOf against the
                            // selection coordinates, then joined with the unchanged size.
                            return GeometryUtils.unpackRect(offset1.localPositionOf(CoordinateUtils.resolve(m), topLeft), rect2.size());
                        }
                        Rect2.Companion.getClass();
                        return Rect2.ZERO;
                    }
                }
                return null;
        }
    }
}
