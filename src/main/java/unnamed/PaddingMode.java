/*
 * Three padding choices: none, zeros or spaces.
 */
package unnamed;

public enum PaddingMode {
    NONE,
    ZERO,
    SPACE
}
