/*
 * Holds one constant, zero, and cannot be instantiated from outside.
 */
package unnamed;

public final class Defaults {

  public static final int value = 0;

  private Defaults() {
  }

  static
  {
    Defaults.class.getClassLoader();
  }

}
