package unnamed.rechecks12;

/** Kotlin's require failure as SocketConnection calls it: throws IllegalArgumentException with the message. */
public final class ArgumentErrors {
   private ArgumentErrors() {
   }

   public static void raise(String message) {
      throw new IllegalArgumentException(message);
   }
}
