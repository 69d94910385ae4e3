package unnamed;

public class MeasurementFlags extends Flags {
}
