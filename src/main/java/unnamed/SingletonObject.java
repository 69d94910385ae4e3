/*
 * Provides one shared instance; the private constructor blocks creating any other.
 */
package unnamed;

public final class SingletonObject {

  public static final SingletonObject INSTANCE = new SingletonObject();

  private SingletonObject() {}
}
