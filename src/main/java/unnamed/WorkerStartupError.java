/*
 * Only checks its three constructor arguments for null, throwing NullPointerException through
 * getClass; none of them is kept.
 */
package unnamed;

import androidx.work.WorkerParameters;

public final class WorkerStartupError {

    public WorkerStartupError(String message, WorkerParameters params, Throwable error) {
        message.getClass();
        params.getClass();
        error.getClass();
    }
}
