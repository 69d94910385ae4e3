/*
 * Checked exception built from an error code that the constructor neither stores nor passes on as
 * a message.
 */
package unnamed;

public final class ErrorCodeException extends Exception {

      public ErrorCodeException(int errorCode) {
      }
}
