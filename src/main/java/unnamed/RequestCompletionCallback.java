/*
 * Completion listener for one keyed request. On a result or an error, it removes its key from
 * RequestRegistry's shared pending map, sets the shared completed flag, and calls onAllCompleted
 * once no request is pending.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestCompletionCallback implements OnResultListener {
    public final AtomicBoolean completed;
    public final String requestKey;
    /**
     * A mode of 0 expects a RequestResult. Any other value expects a Throwable. Both paths then do
     * the same bookkeeping.
     */
    public final int mode;

    public RequestCompletionCallback(String requestKey, AtomicBoolean completed, int mode) {
        this.mode = mode;
        this.requestKey = requestKey;
        this.completed = completed;
    }

    @Override
    public final void onResult(Object obj) {
        int mode1 = this.mode;
        AtomicBoolean completed1 = this.completed;
        String requestKey1 = this.requestKey;
        switch (mode1) {
            case 0: {
                RequestResult result = (RequestResult) obj;
                HashMap pending = RequestRegistry.pending;
                // Removing a key that is absent leaves the map unchanged, so a second callback for
                // the same key does not shrink it.
                pending.remove(requestKey1);
                completed1.set(true);
                // onAllCompleted runs on every callback that leaves the map empty, not just the
                // first.
                if (pending.size() == 0) {
                    RequestRegistry.onAllCompleted();
                }
                break;
            }
            default: {
                Throwable error = (Throwable) obj;
                HashMap pending = RequestRegistry.pending;
                pending.remove(requestKey1);
                completed1.set(true);
                if (pending.size() == 0) {
                    RequestRegistry.onAllCompleted();
                }
                break;
            }
        }
    }
}
