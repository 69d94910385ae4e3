package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;

public class DefaultLoadErrorHandlingPolicy implements jv5 {
    public final int minimumLoadableRetryCount;

    public DefaultLoadErrorHandlingPolicy() {
        this(-1);
    }

    public final hv5 a(gv5 fallbackOptions, iv5 errorInfo) {
        IOException iOException = errorInfo.a;
        if (iOException instanceof jn4) {
            int i = ((jn4) iOException).c;
            // Only these response codes are considered, and fallback 1 is tried before fallback 2.
            if (i == 403 || i == 404 || i == 410 || i == 416 || i == 500 || i == 503) {
                if (fallbackOptions.a(1)) {
                    return new hv5(1, 300000);
                }
                if (fallbackOptions.a(2)) {
                    return new hv5(2, 60000);
                }
            }
        }
        return null;
    }

    public final int b(int dataType) {
        int i2 = this.minimumLoadableRetryCount;
        if (i2 != -1) {
            return i2;
        }
        // -1 means unset. Data type 7 then gets 6 and any other type gets 3.
        return dataType == 7 ? 6 : 3;
    }

    public final long c(iv5 errorInfo) {
        Throwable error = errorInfo.a;
        if ((error instanceof vr7) || (error instanceof FileNotFoundException) || (error instanceof gn4) || (error instanceof uv5.d)) {
            // This sentinel is returned in place of a delay.
            return -9223372036854775807L;
        }
        // Error code 2008 anywhere in the cause chain is not retried
        for (; error != null; error = error.getCause()) {
            if ((error instanceof d72) && ((d72) error).a == 2008) {
                return -9223372036854775807L;
            }
        }
        // The delay grows 1000 per attempt and is capped at 5000. For example, b = 3 gives 2000
        // and b = 7 gives 5000.
        return (long) Math.min((errorInfo.b - 1) * 1000, 5000);
    }

    public DefaultLoadErrorHandlingPolicy(int i) {
        this.minimumLoadableRetryCount = i;
    }
}
