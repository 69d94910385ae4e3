/*
 * A Flags subtype with no members of its own.
 */
package unnamed;

public class MeasurementFlagList extends Flags {
}
