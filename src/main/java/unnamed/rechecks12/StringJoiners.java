package unnamed.rechecks12;

/** The message SocketConnection's read builds for a negative byte count: prefix then the number. */
public final class StringJoiners {
   private StringJoiners() {
   }

   public static String prefixed(long value, String prefix) {
      return prefix + value;
   }
}
