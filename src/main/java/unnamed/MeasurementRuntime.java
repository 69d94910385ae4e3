package unnamed;

import android.content.Context;

// The measurement runtime its components are built on (the copies call it Environment, a name the
// MoEngage enum holds here: they import MeasurementShims.Environment, a subclass). Its members are
// the components the copies reach; play-services-measurement itself is not served.
public class MeasurementRuntime {
    private static volatile MeasurementShims.Environment instance;

    public final MeasurementLog log = new MeasurementLog();
    public final MeasurementShims.Logger logger = new MeasurementShims.Logger();
    public final LoggerStream loggerStream = new LoggerStream();
    public final EventLogger eventLogger = new EventLogger();
    public final ScionComponent scion = new ScionComponent();
    public final MeasurementUtils measurementUtils = new MeasurementUtils();
    public Boolean enabled;
    public final ScreenTracker screenTracker = new ScreenTracker();

    public static MeasurementShims.Environment getInstance(Context context, Object options, Long initTime, Object bundle) {
        if (instance == null) {
            synchronized (MeasurementRuntime.class) {
                if (instance == null) {
                    instance = new MeasurementShims.Environment();
                }
            }
        }
        return instance;
    }

    /** A component the runtime has not created fails here. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureInitialized(Object component) {
        checkInitialized(component);
    }

    public static void checkStream(Object component) {
        checkInitialized(component);
    }

    public static void checkLogger(Object component) {
        checkInitialized(component);
    }

    public static void requireLogger(Object component) {
        checkInitialized(component);
    }

    public static void requireStore(Object component) {
        checkInitialized(component);
    }

    public static void requirePrefs(Object component) {
        checkInitialized(component);
    }
}
