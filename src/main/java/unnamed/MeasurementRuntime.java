package unnamed;

// The measurement runtime its components are built on (the copies call it Environment, a name the
// MoEngage enum holds here; its members are not in this code).
public class MeasurementRuntime {
}
