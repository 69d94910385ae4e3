package unnamed;

// A Phenotype-backed measurement property: package, name and type; subclasses give the value.
public abstract class MeasurementPropertyBase {
    public final String packageName;
    public final String propertyName;
    public final MeasurementType type;

    public MeasurementPropertyBase(String packageName, String propertyName, MeasurementType type) {
        this.packageName = packageName;
        this.propertyName = propertyName;
        this.type = type;
    }

    public abstract Object getStringValue();
}
