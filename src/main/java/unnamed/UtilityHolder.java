package unnamed;

/** A {@link HolderBase} that cannot be instantiated from outside. */
public final class UtilityHolder extends HolderBase {
  /**
   * Private, so instances can only be created inside this class.
   */
  private UtilityHolder() {}
}
