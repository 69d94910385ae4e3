/*
 * Singleton provider whose getTimeSource always returns Kotlin's monotonic time source, which
 * measures elapsed time without being affected by wall-clock changes.
 */
package unnamed;

public final class SystemTimeSource implements TimeSourceProvider {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override
    public final kotlin.time.TimeSource getTimeSource() {
        return kotlin.time.TimeSource.Monotonic.INSTANCE;
    }

    private SystemTimeSource() {
    }
}
