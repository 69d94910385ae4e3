package unnamed;

import android.util.Log;

// The log helper the library copies call (gms/protobuf internal loggers), members as called.
public final class Logger2 {
    private Logger2() {
    }

    public static void logError(String message) {
        Log.e("Logger2", message);
    }

    public static void warn(String message) {
        Log.w("Logger2", message);
    }
}
