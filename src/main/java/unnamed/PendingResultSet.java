package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks pending results so they can be cancelled together when the connection is lost.
 */
public final class PendingResultSet {
    public static final Status CONNECTION_LOST_STATUS = new Status(8, "The connection to Google Play services was lost");
    public final PendingResultsCallback callback;
    /**
     * Weak keys let a result that is collected elsewhere leave the set without an explicit remove.
     * The set is synchronized because it is shared across threads.
     */
    public final Set pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));

    public PendingResultSet() {
        this.callback = new PendingResultsCallback(this);
    }

    public final void cancelPendingResults() {
        boolean canceled;
        // Iterates over a snapshot array, so removing entries inside the loop does not disturb the
        // set.
        for (BasePendingResult result : (BasePendingResult[]) this.pendingResults.toArray(new BasePendingResult[0])) {
            result.zan(null);
            // zam() cancels the result when its client is gone or it is not kept, then reports whether it is canceled.
            canceled = result.zam();
            // A result is dropped only if it reads canceled after that step. Otherwise it stays
            // tracked.
            if (canceled) {
                this.pendingResults.remove(result);
            }
        }
    }
}
