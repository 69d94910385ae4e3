package in.dortarix.hypersdk.analytics;

import java.io.File;

/**
 * Stand-in for the hypersdk log pusher (the SDK is not served here): only g, the file ordering its
 * folder-size check sorts the log files by before deleting the oldest (least recently modified
 * first). The app's merged comparator (unnamed/SortComparator.kt) calls it.
 */
public class LogPusherExp {
    public static int g(File first, File second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
