/*
 * The private constructor leaves one shared instance, held beside an IndexedFunction built with
 * 15.
 */
package unnamed;

public final class SingletonHolder {
  public static final SingletonHolder instance = new SingletonHolder();

  public static final IndexedFunction defaultFactory = new IndexedFunction(15);

  private SingletonHolder() {}
}
