/*
 * Supplies load-error rules for a media3 player in three independent queries. For certain HTTP
 * errors it picks a fallback and an exclusion time. It gives a minimum retry count per data type.
 * It computes a retry delay that grows with the error count. Some error types, and any
 * DataSourceException with reason 2008 in the cause chain, get a sentinel instead of a delay.
 */
package unnamed;
import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.Loader;

import java.io.FileNotFoundException;
import java.io.IOException;

public class DefaultLoadErrorHandlingPolicy implements LoadErrorHandlingPolicy {
    /**
     * -1 selects the per-data-type defaults, and any other value overrides them for every type.
     */
    public final int minimumLoadableRetryCount;

    public DefaultLoadErrorHandlingPolicy() {
        this(-1);
    }

    public final LoadErrorHandlingPolicy.FallbackSelection getFallbackSelectionFor(LoadErrorHandlingPolicy.FallbackOptions fallbackOptions, LoadErrorHandlingPolicy.LoadErrorInfo errorInfo) {
        IOException iOException = errorInfo.exception;
        if (iOException instanceof HttpDataSource.InvalidResponseCodeException) {
            int i = ((HttpDataSource.InvalidResponseCodeException) iOException).responseCode;
            // Only these six status codes allow a fallback. Type 1 is preferred, with a 300000 ms
            // (5 minute) exclusion; otherwise type 2 is used, with 60000 ms (1 minute).
            if (i == 403 || i == 404 || i == 410 || i == 416 || i == 500 || i == 503) {
                if (fallbackOptions.isFallbackAvailable(1)) {
                    return new LoadErrorHandlingPolicy.FallbackSelection(1, 300000);
                }
                if (fallbackOptions.isFallbackAvailable(2)) {
                    return new LoadErrorHandlingPolicy.FallbackSelection(2, 60000);
                }
            }
        }
        // Other errors, or codes with no available fallback, return null, so no fallback is
        // chosen.
        return null;
    }

    public final int getMinimumLoadableRetryCount(int dataType) {
        int i2 = this.minimumLoadableRetryCount;
        if (i2 != -1) {
            return i2;
        }
        // Default: 6 retries for data type 7 and 3 for every other type.
        return dataType == 7 ? 6 : 3;
    }

    public final long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo errorInfo) {
        Throwable error = errorInfo.exception;
        // Parser, missing-file, cleartext and unexpected-loader errors get the sentinel at once,
        // without walking the cause chain.
        if ((error instanceof ParserException) || (error instanceof FileNotFoundException) || (error instanceof HttpDataSource.CleartextNotPermittedException) || (error instanceof Loader.UnexpectedLoaderException)) {
            return -9223372036854775807L;
        }
        // Error code 2008 anywhere in the cause chain is not retried
        for (; error != null; error = error.getCause()) {
            if ((error instanceof DataSourceException) && ((DataSourceException) error).reason == 2008) {
                return -9223372036854775807L;
            }
        }
        // Adds 1000 ms per earlier error and caps at 5000. errorCount 1 gives 0, 3 gives 2000, and
        // 7 would give 6000, which is capped to 5000.
        return (long) Math.min((errorInfo.errorCount - 1) * 1000, 5000);
    }

    public DefaultLoadErrorHandlingPolicy(int i) {
        this.minimumLoadableRetryCount = i;
    }
}
