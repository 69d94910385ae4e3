/*
 * Enum of three phases, in ordinal order Initial, Main, Final.
 */
package unnamed;

public enum PhaseType {
    Initial,
    Main,
    Final;
}
