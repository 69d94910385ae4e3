/*
 * A TypeBinder with no state; the constructor discards its class argument.
 */
package unnamed;

public final class ClassBinder implements TypeBinder {

  public ClassBinder(Class type) {
  }

}
