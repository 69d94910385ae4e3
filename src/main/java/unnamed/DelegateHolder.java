package unnamed;

/** Holds a {@link SourceDelegate}. */
public final class DelegateHolder {

  /**
   * Set once in the constructor and never reassigned.
   */
  public final SourceDelegate delegate;

  public DelegateHolder(SourceDelegate delegate) {
    this.delegate = delegate;
  }
}
