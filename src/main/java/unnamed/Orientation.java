/*
 * Two layout axes; declaration order fixes Vertical at ordinal 0 and Horizontal at 1.
 */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
