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
    public static void i(String message) {
        Log.i("Logger2", message);
    }

    // The failure forms throw, as the library checks they stand for (check/error) do.
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
