package unnamed;

// A measurement runtime component: onInitialize() runs once, its getters check that it ran.
public abstract class TimeProvider {
    public final MeasurementRuntime runtime;
    public boolean initialized;

    public TimeProvider(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public abstract boolean onInitialize();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        initialized = true;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
