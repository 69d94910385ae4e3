package unnamed;

public final class SystemTimeSource implements TimeSourceProvider {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override
    public final kotlin.time.d getTimeSource() {
        return ClockProvider.clock.source();
    }

    private SystemTimeSource() {
    }
}
