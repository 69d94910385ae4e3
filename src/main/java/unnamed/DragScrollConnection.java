/*
 * Nested scroll connection that feeds scroll and fling deltas along one orientation into a
 * drag-anchored state. Before the child scrolls, negative user deltas are fed to the anchor state,
 * and the change in its offset is reported as consumed. After the child scrolls, leftover user
 * deltas of either sign are fed in the same way. After a fling, any remaining velocity goes to
 * onDrag and is reported as consumed. Offsets and velocities use packed longs with x in the high
 * 32 bits and y in the low 32.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import unnamed.rechecks12.AnchorSet;
import unnamed.rechecks12.DragAnchorState;
import unnamed.rechecks12.DragOrientation;
import unnamed.rechecks12.EpisodeInteractor;
import unnamed.rechecks12.MutableFloatValue;
import unnamed.rechecks12.UpdateCause;

public final class DragScrollConnection implements NestedScrollHandler {
   public final EpisodeInteractor dragState;
   public final Function1 onDrag;
   public final DragOrientation orientation;

   public DragScrollConnection(EpisodeInteractor dragState, Function1<? super Float, Unit> onDrag, DragOrientation orientation) {
      this.dragState = dragState;
      this.onDrag = onDrag;
      this.orientation = orientation;
   }

   /**
    * Puts delta on the axis that matches the orientation and zero on the other: x carries it only
    * for Horizontal, y only for Vertical. For example, Vertical with 5f packs x 0 and y 5f.
    */
   public final long packOffset(float delta) {
      DragOrientation horizontal = DragOrientation.Horizontal;
      DragOrientation orientation = this.orientation;
      float x;
      if (orientation == horizontal) {
         x = delta;
      } else {
         x = 0.0F;
      }

      if (orientation != DragOrientation.Vertical) {
         delta = 0.0F;
      }

      long packedX = (long)Float.floatToRawIntBits(x) << 32;
      int bitsY = Float.floatToRawIntBits(delta);
      ScrollOffset.Companion companion = ScrollOffset.Companion;
      // The mask stops y's sign bit from spreading into the high word when the int is widened to
      // long.
      return packedX | (long)bitsY & 4294967295L;
   }

   @Override
   public final Object onPostFling(long consumed, long available, Continuation continuation) {
      float velocity;
      if (this.orientation == DragOrientation.Horizontal) {
         velocity = FlingVelocity.getX(available);
      } else {
         velocity = FlingVelocity.getY(available);
      }

      // Whatever velocity remains on the drag axis is handed to onDrag, and the full available
      // velocity is returned as consumed.
      Float boxed = new Float(velocity);
      this.onDrag.invoke(boxed);
      return FlingVelocity.box(available);
   }

   @Override
   public final long onPostScroll(int source, long consumed, long available) {
      UpdateCause.Companion companion = UpdateCause.Companion;
      if (source == UpdateCause.UserInput) {
         DragAnchorState anchorState = this.dragState.anchorState;
         float offset;
         if (this.orientation == DragOrientation.Horizontal) {
            offset = Float.intBitsToFloat((int)(available >> 32));
         } else {
            offset = Float.intBitsToFloat((int)(available & 4294967295L));
         }

         // offsetForDelta turns the available delta into the new absolute offset, which is stored
         // and compared with the previous one. For example, previous 100 and new 80 report -20
         // consumed on the drag axis.
         offset = anchorState.offsetForDelta(offset);
         MutableFloatValue offsetState = anchorState.offsetState;
         float previous;
         // A NaN offset counts as 0, so the whole new offset is reported as consumed; for example,
         // NaN followed by 30 gives 30.
         if (Float.isNaN(offsetState.getFloatValue())) {
            previous = 0.0F;
         } else {
            previous = offsetState.getFloatValue();
         }

         offsetState.setFloatValue(offset);
         return this.packOffset(offset - previous);
      } else {
         ScrollOffset.Companion offsetCompanion = ScrollOffset.Companion;
         // Scrolls from any source other than user input consume nothing.
         return 0L;
      }
   }

   @Override
   public final Object onPreFling(long available, Continuation continuation) {
      float velocity;
      if (this.orientation == DragOrientation.Horizontal) {
         velocity = FlingVelocity.getX(available);
      } else {
         velocity = FlingVelocity.getY(available);
      }

      EpisodeInteractor dragState = this.dragState;
      float currentOffset = dragState.anchorState.currentOffset();
      float minPosition = ((AnchorSet)dragState.anchorState.getAnchors()).anchors.minAnchor();
      // A negative velocity while the offset is past the minimum anchor goes to onDrag and is
      // fully consumed; anything else consumes nothing.
      if (velocity < 0.0F && currentOffset > minPosition) {
         Float boxed = new Float(velocity);
         this.onDrag.invoke(boxed);
      } else {
         FlingVelocity.Companion velocityCompanion = FlingVelocity.Companion;
         available = 0L;
      }

      return FlingVelocity.box(available);
   }

   @Override
   public final long onPreScroll(int source, long available) {
      float delta;
      if (this.orientation == DragOrientation.Horizontal) {
         delta = Float.intBitsToFloat((int)(available >> 32));
      } else {
         delta = Float.intBitsToFloat((int)(available & 4294967295L));
      }

      // Only negative deltas from user input are taken before the child scrolls; positive deltas
      // and other sources are left for the child.
      if (delta < 0.0F) {
         UpdateCause.Companion companion = UpdateCause.Companion;
         if (source == UpdateCause.UserInput) {
            DragAnchorState anchorState = this.dragState.anchorState;
            delta = anchorState.offsetForDelta(delta);
            MutableFloatValue offsetState = anchorState.offsetState;
            float previous;
            if (!Float.isNaN(offsetState.getFloatValue())) {
               previous = offsetState.getFloatValue();
            } else {
               previous = 0.0F;
            }

            // Same store-and-difference step as in onPostScroll, including treating a NaN previous
            // offset as 0.
            offsetState.setFloatValue(delta);
            return this.packOffset(delta - previous);
         }
      }

      ScrollOffset.Companion offsetCompanion = ScrollOffset.Companion;
      return 0L;
   }
}
