/*
 * Handler that, when invoked with a Throwable, drops its continuation from the SyncState's
 * pendingCallbacks while holding the state's lock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationRemover implements Function1 {
    public final SyncState state;
    public final CancellableContinuation continuation;

    public ContinuationRemover(SyncState barrierCallback, CancellableContinuation<? super Unit> continuation) {
        this.state = barrierCallback;
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // The cause is cast but not used; removal happens for any Throwable argument, including
        // null.
        Throwable th = (Throwable) p1;
        SyncState syncState = this.state;
        // Removal runs under syncState.lock, so it is serialized with any other code that locks
        // the same object.
        synchronized (syncState.lock) {
            syncState.pendingCallbacks.remove(this.continuation);
        }
        return Unit.INSTANCE;
    }
}
