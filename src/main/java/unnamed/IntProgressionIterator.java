/*
 * Iterates first, first+step and so on up to last, stopping only when next equals last exactly, so
 * last must be reachable from first in whole steps; (1, 7, 3) yields 1, 4, 7.
 */
package unnamed;

public final class IntProgressionIterator extends kotlin.collections.IntIterator {
   public final int step;
   public boolean hasNext;
   public final int last;
   public int next;

   public IntProgressionIterator(int first, int last, int step) {
      this.step = step;
      this.last = last;
      boolean hasElements;
      if (step > 0) {
         if (first > last) {
            hasElements = false;
         } else {
            hasElements = true;
         }
      } else if (first < last) {
         hasElements = false;
      } else {
         hasElements = true;
      }

      this.hasNext = hasElements;
      // An empty range puts next at last, so nextInt takes the equality branch with hasNext false
      // and throws.
      this.next = hasElements ? first : last;
   }

   @Override
   public final boolean hasNext() {
      return this.hasNext;
   }

   @Override
   public final int nextInt() {
      int value = this.next;
      if (value == this.last) {
         if (this.hasNext) {
            this.hasNext = false;
            return value;
         }

         throw new java.util.NoSuchElementException();
      }

      this.next = this.step + value;
      return value;
   }
}
