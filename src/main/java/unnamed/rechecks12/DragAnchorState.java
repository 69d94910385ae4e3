package unnamed.rechecks12;

import androidx.compose.material3.internal.AnchoredDraggableState;

/**
 * Stand-in for material3 1.4.0's internal AnchoredDraggableState as DragScrollConnection uses it:
 * offsetForDelta = newOffsetForDelta, currentOffset = requireOffset, offsetState = the offset,
 * getAnchors = the anchors. Delegates to the real state.
 */
public final class DragAnchorState {
   public final AnchoredDraggableState<?> state;
   public final MutableFloatValue offsetState;

   public DragAnchorState(AnchoredDraggableState<?> state) {
      this.state = state;
      this.offsetState = new MutableFloatValue(state);
   }

   public final float offsetForDelta(float delta) {
      return state.newOffsetForDelta$material3(delta);
   }

   public final float currentOffset() {
      return state.requireOffset();
   }

   public final AnchorSet getAnchors() {
      return new AnchorSet(state.getAnchors());
   }
}
