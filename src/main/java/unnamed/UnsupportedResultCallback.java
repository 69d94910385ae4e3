/*
 * Result callback in which every method throws UnsupportedOperationException. Subclasses must
 * override the two result methods, and onFinished, being final, always throws.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class UnsupportedResultCallback extends BaseResultCallback {
    @Override
    public void onResultFailure(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onResultSuccess(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onFinished() {
        throw new UnsupportedOperationException();
    }
}
