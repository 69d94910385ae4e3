/*
 * Shared constants: a log tag built with WorkManager's Logger prefix helper, and a timeout in
 * milliseconds.
 */
package unnamed;

public abstract class UnfinishedWorkConstants {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("UnfinishedWorkListener");

    // One hour
    public static final long TIMEOUT_MILLIS;

    static {
        TIMEOUT_MILLIS = 3600000L;
    }
}
