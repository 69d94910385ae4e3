/*
 * Nested scroll callbacks whose defaults consume nothing. Both scroll hooks return a zero packed
 * offset and both fling hooks return a boxed zero velocity, so implementers override only the
 * phases they use.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface NestedScrollHandler {
   default Object onPostFling(long consumed, long available, Continuation continuation) {
      FlingVelocity.Companion.getClass();
      return FlingVelocity.box(0L);
   }

   default long onPostScroll(int source, long consumed, long available) {
      ScrollOffset.Companion.getClass();
      return 0L;
   }

   default Object onPreFling(long available, Continuation continuation) {
      FlingVelocity.Companion.getClass();
      return FlingVelocity.box(0L);
   }

   default long onPreScroll(int source, long available) {
      ScrollOffset.Companion.getClass();
      return 0L;
   }
}
