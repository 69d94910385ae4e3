package unnamed;

/**
 * A runnable that passes a fixed value to a consumer.
 */
public class AcceptRunnable implements Runnable
  {
  // the consumer to apply
  public final androidx.core.util.Consumer consumer;

  // the value to which to apply it
  public final Object value;

  // ----- constructors --------------------------------------------------

  /**
   * Construct AcceptRunnable.
   *
   * @param consumer  the consumer to apply
   * @param value     the value to which to apply it
   */
  public AcceptRunnable(Object sCollection, androidx.core.util.Consumer consumer, Object value)
    {
    this.consumer = consumer;
    this.value    = value;
    }

  // ----- Runnable interface -------------------------------------------

  @Override
  public final void run()
    {
    // The stored value is passed exactly as given, including null, on whichever thread runs this.
    consumer.accept(value);
    }
  }
