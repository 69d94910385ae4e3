/*
 * Wraps two inset sources and reports each edge as the first's value minus the second's, floored
 * at zero. Every getter queries both sources again on each call. Equality, hashing and printing
 * depend on the ordered pair.
 */
package unnamed


import androidx.compose.ui.unit.LayoutDirection as LayoutDirection2
import androidx.compose.foundation.layout.WindowInsets as ScaffoldMeasurePolicy
import androidx.compose.ui.unit.Density as Storage
/** Returns the difference of a pair of measurements, clamping the result to be non-negative. */
class ClampedDifferenceMeasure(
  val first: ScaffoldMeasurePolicy,
  val second: ScaffoldMeasurePolicy,
) : ScaffoldMeasurePolicy {

  override fun getTop(drawTransform: Storage): Int {
    val diff = first.getTop(drawTransform) - second.getTop(drawTransform)
    // Example: tops of 24 and 40 give -16, which clamps to 0, while 40 and 24 give 16.
    return if (diff < 0) 0 else diff
  }

  override fun getLeft(
    drawTransform: Storage,
    layoutDirection: LayoutDirection2,
  ): Int {
    // Both sources get the same density and layout direction, so the two values being subtracted
    // are measured alike.
    val diff =
      first.getLeft(drawTransform, layoutDirection) -
        second.getLeft(drawTransform, layoutDirection)
    return if (diff < 0) 0 else diff
  }

  override fun getBottom(drawTransform: Storage): Int {
    val diff = first.getBottom(drawTransform) - second.getBottom(drawTransform)
    return if (diff < 0) 0 else diff
  }

  override fun getRight(
    drawTransform: Storage,
    layoutDirection: LayoutDirection2,
  ): Int {
    val diff =
      first.getRight(drawTransform, layoutDirection) -
        second.getRight(drawTransform, layoutDirection)
    return if (diff < 0) 0 else diff
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClampedDifferenceMeasure) return false
    // Order matters, so (a - b) never equals (b - a) unless the sources themselves match.
    return other.first.equals(first) && other.second.equals(second)
  }

  override fun hashCode(): Int {
    // The multiplier of 31 keeps swapped pairs from hashing alike in most cases, which matches the
    // order-sensitive equals.
    return 31 * first.hashCode() + second.hashCode()
  }

  override fun toString(): String {
    return "($first - $second)"
  }
}
