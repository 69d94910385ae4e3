package unnamed.rechecks12;

/**
 * okio's checkOffsetAndCount (in okio's -SegmentedByteString, a class Java cannot name) under the
 * name SocketConnection calls it by.
 */
public final class ComposeUtils {
   private ComposeUtils() {
   }

   public static void checkBounds(long size, long offset, long byteCount) {
      if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
         throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
      }
   }
}
