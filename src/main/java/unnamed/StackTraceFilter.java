package unnamed;

/** A filter class for stack trace filtering */
public interface StackTraceFilter {

  /**
   * Filters the given stack trace elements.
   *
   * @param original The original stack trace.
   * @return A filtered version of the specified stack trace.
   */
  StackTraceElement[] filterStackTrace(StackTraceElement[] original);
}
