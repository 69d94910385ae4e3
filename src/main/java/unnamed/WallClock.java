package unnamed;

public class WallClock implements Clock {
    @Override
    public final long getTime() {
        // Epoch milliseconds; this can jump when the system clock is changed.
        return System.currentTimeMillis();
    }
}
