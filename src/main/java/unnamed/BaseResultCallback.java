/*
 * Callback with separate success and failure hooks for a Play services Status, plus a hook for
 * when the call finishes.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class BaseResultCallback {
    public abstract void onResultFailure(Status status);

    public abstract void onResultSuccess(Status status);

    public abstract void onFinished();
}
