/*
 * Clock that reports the current wall-clock time in milliseconds since the epoch.
 */
package unnamed;

public class WallClock implements com.google.android.datatransport.runtime.time.Clock {
    @Override
    public final long getTime() {
        return System.currentTimeMillis();
    }
}
