/*
 * Returns 0 when the unwrapped value matches unitFirst, 1 when it matches unitSecond, and 2
 * otherwise.
 */
package unnamed;

public abstract class TimeUnitIndex {
  public static final int toIndex(long packed) {
    long value = TimeValue.unwrap(packed);
    int n = (TimeUnitValue.isSame(value, TimeUnitValue.unitFirst)) ? 0 : ((TimeUnitValue.isSame(value, TimeUnitValue.unitSecond)) ? 1 : 2);
    return n;
  }
}
