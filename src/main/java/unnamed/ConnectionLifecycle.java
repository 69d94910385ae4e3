/*
 * Contract for a component that is initialized with callbacks and loopers, reports activity, and
 * is released.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public interface ConnectionLifecycle {
    void release();

    void initialize(SourceCallback callback, Context context, Looper looper, Looper otherLooper, ResultCallback resultCallback);

    boolean isActive();
}
