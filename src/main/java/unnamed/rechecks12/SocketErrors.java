/*
 * Static pass-through to okio's check of whether an AssertionError is the Android getsockname
 * failure.
 */
package unnamed.rechecks12;

/** okio's AssertionError.isAndroidGetsocknameError (okio.internal._JavaIoKt) under SocketConnection's name. */
public final class SocketErrors {
   private SocketErrors() {
   }

   public static boolean isSocketAssertion(AssertionError e) {
      return okio.internal._JavaIoKt.isAndroidGetsocknameError(e);
   }
}
