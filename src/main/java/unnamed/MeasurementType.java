/*
 * Declares the measurement value types; STRING is the only constant.
 */
package unnamed;

public enum MeasurementType {
    STRING
}
