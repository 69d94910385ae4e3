package unnamed.rechecks12;

import androidx.compose.material3.internal.AnchoredDraggableState;

/**
 * Stand-in for AnchoredDraggableState's offset state (a MutableFloatState whose setter is private
 * in material3 1.4.0). Reads getOffset(); a write goes through the public dispatchRawDelta by the
 * difference to the current offset (NaN counts as 0, as dispatchRawDelta does).
 */
public final class MutableFloatValue {
   public final AnchoredDraggableState<?> state;

   public MutableFloatValue(AnchoredDraggableState<?> state) {
      this.state = state;
   }

   public final float getFloatValue() {
      return state.getOffset();
   }

   public final void setFloatValue(float value) {
      float current = state.getOffset();
      state.dispatchRawDelta(value - (Float.isNaN(current) ? 0.0F : current));
   }
}
