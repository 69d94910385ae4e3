/*
 * Stores value at index in a list and returns the element it replaced.
 */
package unnamed

class ListSetLambda<T>(val index: Int, val value: T) : (ArrayList<T>) -> T {
  override fun invoke(p1: ArrayList<T>): T = p1.set(index, value)
}
