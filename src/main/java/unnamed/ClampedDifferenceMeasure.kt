package unnamed


import androidx.compose.ui.unit.LayoutDirection as LayoutDirection2
/** Returns the difference of a pair of measurements, clamping the result to be non-negative. */
class ClampedDifferenceMeasure(
  val first: ScaffoldMeasurePolicy,
  val second: ScaffoldMeasurePolicy,
) : ScaffoldMeasurePolicy {

  /**
   * All four measures clamp the same way, so 120 minus 80 gives 40 and 50 minus 80 gives 0.
   */
  override fun measureMinWidth(drawTransform: Storage): Int {
    val diff = first.measureMinWidth(drawTransform) - second.measureMinWidth(drawTransform)
    return if (diff < 0) 0 else diff
  }

  override fun measureMinWidthWithHeight(
    drawTransform: Storage,
    layoutDirection: LayoutDirection2,
  ): Int {
    val diff =
      first.measureMinWidthWithHeight(drawTransform, layoutDirection) -
        second.measureMinWidthWithHeight(drawTransform, layoutDirection)
    return if (diff < 0) 0 else diff
  }

  override fun measureMaxWidth(drawTransform: Storage): Int {
    val diff = first.measureMaxWidth(drawTransform) - second.measureMaxWidth(drawTransform)
    return if (diff < 0) 0 else diff
  }

  override fun measureMaxWidthWithHeight(
    drawTransform: Storage,
    layoutDirection: LayoutDirection2,
  ): Int {
    val diff =
      first.measureMaxWidthWithHeight(drawTransform, layoutDirection) -
        second.measureMaxWidthWithHeight(drawTransform, layoutDirection)
    return if (diff < 0) 0 else diff
  }

  /**
   * Operand order matters, so a minus b never equals b minus a unless the operands themselves
   * match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClampedDifferenceMeasure) return false
    return other.first.equals(first) && other.second.equals(second)
  }

  override fun hashCode(): Int {
    // This is consistent with equals, and swapped operands usually hash differently.
    return 31 * first.hashCode() + second.hashCode()
  }

  override fun toString(): String {
    // For example, this prints "(A - B)".
    return "($first - $second)"
  }
}
