/*
 * An immutable value holding one float with value equality. equals uses Float.compare, so two NaN
 * fractions are equal while 0.0f and -0.0f are not, and hashCode uses Float.hashCode, which agrees
 * with that rule.
 */
package unnamed;

public final class FlowLayoutData {
  public final float fillCrossAxisFraction;

  public FlowLayoutData(float fillCrossAxisFraction) {
    this.fillCrossAxisFraction = fillCrossAxisFraction;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof FlowLayoutData)) return false;
    FlowLayoutData flowLayoutData = (FlowLayoutData) object;
    return Float.compare(fillCrossAxisFraction, flowLayoutData.fillCrossAxisFraction)
        == 0;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(fillCrossAxisFraction);
  }

  @Override
  public final String toString() {
    return new StringBuilder("FlowLayoutData(fillCrossAxisFraction=").append(fillCrossAxisFraction)
        .append(')').toString();
  }
}
