/*
 * Logging helpers for Lottie. warnOnce and warnOnceWithCause log a warning under the tag LOTTIE
 * only the first time a message is seen, tracked in the shared static set of LoggedMessageSet.
 * warning forwards to Lottie's own Logger.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public class LottieLog {
    public static final LoggedMessageSet holder = new LoggedMessageSet();

    public static void warmUp() {
        LottieLog.holder.getClass();
        boolean singleton = com.airbnb.lottie.L.DBG;
    }

    public static void warnOnce(String str) {
        LottieLog.holder.getClass();
        HashSet messages = LoggedMessageSet.messages;
        // Messages are matched by string equality and stay in the set, so a repeated message is
        // never logged again in this process.
        if (messages.contains(str)) {
            return;
        }
        Log.w("LOTTIE", str, null);
        messages.add(str);
    }

    public static void warnOnceWithCause(String str, Throwable th) {
        LottieLog.holder.getClass();
        HashSet messages = LoggedMessageSet.messages;
        if (messages.contains(str)) {
            return;
        }
        Log.w("LOTTIE", str, th);
        messages.add(str);
    }

    public static void debug() {
        boolean singleton = com.airbnb.lottie.L.DBG;
    }

    public static void warning(String str, Throwable th) {
        com.airbnb.lottie.utils.Logger.warning(str, th);
    }
}
