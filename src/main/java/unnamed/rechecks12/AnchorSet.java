/*
 * Wraps a material3 DraggableAnchors and exposes its largest anchor position as maxPosition.
 */
package unnamed.rechecks12;

import androidx.compose.material3.internal.DraggableAnchors;

/** Stand-in for material3's internal DraggableAnchors: maxPosition = maxAnchor. */
public final class AnchorSet {
   public final DraggableAnchors<?> anchors;

   public AnchorSet(DraggableAnchors<?> anchors) {
      this.anchors = anchors;
   }

   /**
    * Reads the wrapped anchors on each call and caches nothing.
    */
   public final float maxPosition() {
      return anchors.maxAnchor();
   }
}
