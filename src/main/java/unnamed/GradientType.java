package unnamed;

/**
 * Available gradient types.
 */
public enum GradientType {
  /**
   * Linear gradient.
   */
  LINEAR,

  /**
   * Radial gradient.
   */
  RADIAL,
}
