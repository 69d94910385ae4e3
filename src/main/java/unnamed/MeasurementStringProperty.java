/*
 * Measurement property that stores a string value. The base always receives the fixed measurement
 * package string as its first argument, and getStringValue returns the stored string as is.
 */
package unnamed;

public final class MeasurementStringProperty extends MeasurementPropertyBase {
    public final String stringValue;

    public MeasurementStringProperty(String name, String propertyName, MeasurementType type, String stringValue) {
        super("com.google.android.gms.measurement", propertyName, type);
        this.stringValue = stringValue;
    }

    @Override
    public final Object getStringValue() {
        return this.stringValue;
    }
}
