/*
 * Static pass-through that returns an okio Segment to okio's SegmentPool for reuse.
 */
package unnamed.rechecks12;

import okio.Segment;
import okio.SegmentPool;

/** okio SegmentPool.recycle under SocketConnection's name. */
public final class SegmentRecycler {
   private SegmentRecycler() {
   }

   public static void recycle(Segment segment) {
      SegmentPool.recycle(segment);
   }
}
