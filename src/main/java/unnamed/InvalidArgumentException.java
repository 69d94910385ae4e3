package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Exception thrown when arguments supplied to a method are invalid.
 */
public final class InvalidArgumentException extends IllegalArgumentException {

  /**
   * Constructs a new InvalidArgumentException.
   */
  public InvalidArgumentException() {}

  /**
   * Constructs a new InvalidArgumentException that includes a message.
   *
   * @param msg A message describing the error.
   */
  public InvalidArgumentException(@NotNull String msg) {
    // Unchecked: it extends IllegalArgumentException, so handlers for that type catch it too.
    super(msg);
  }

  /**
   * Constructs a new InvalidArgumentException that includes a message and cause.
   *
   * @param msg A message describing the error.
   * @param cause Throwable which is the cause of this exception.
   */
  public InvalidArgumentException(@NotNull String msg, @NotNull Throwable cause) {
    super(msg, cause);
  }

  /**
   * Constructs a new InvalidArgumentException that includes a cause.
   *
   * @param cause Throwable which is the cause of this exception.
   */
  public InvalidArgumentException(@NotNull Throwable cause) {
    // With only a cause, the message is the cause's toString().
    super(cause);
  }
}
