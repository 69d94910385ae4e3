/*
 * A Flags subtype that exposes the shared FlagFactory instance as builder.
 */
package unnamed;

public class MeasurementFlags extends Flags {
    public static final FlagFactory builder = FlagFactory.factory;
}
