package unnamed;

// The firebase-perf logger (AndroidLogger, not served) as TransportContext2 holds it: one shared instance.
public final class Logger3 {
    private static final Logger3 INSTANCE = new Logger3();

    public static Logger3 getLogger() {
        return INSTANCE;
    }
}
