package unnamed;

/**
 * Wraps another exception.
 */
public final class WrappedException extends Exception {

  /**
   * @param cause The exception being wrapped.
   */
  public WrappedException(Throwable cause) {
    // The message becomes the cause's toString(), or null when the cause is null.
    super(cause);
  }
}
