/*
 * A future that forwards listeners, results and state to an internal bee delegate while keeping
 * its q9e owner only weakly, so the wrapper alone does not keep the owner reachable. A successful
 * cancel also clears the owner's fields.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFutureWrapper implements h9d
{
    public final bee delegate;
    public final WeakReference ownerRef;
    
    public WeakFutureWrapper(final q9e referent) {
        this.delegate = new bee(this);
        this.ownerRef = new WeakReference<>(referent);
    }
    
    @Override
    public final void c(final Runnable runnable, final Executor executor) {
        this.delegate.c(runnable, executor);
    }
    
    @Override
    public final boolean cancel(final boolean b) {
        // The owner is read before cancelling and may already be null if it has been collected.
        final q9e q9e = (q9e)this.ownerRef.get();
        final boolean cancel = this.delegate.cancel(b);
        // Only a cancel that succeeds and finds a live owner clears a and b and passes null to
        // c.i; a failed cancel leaves the owner untouched.
        if (cancel && q9e != null) {
            q9e.a = null;
            q9e.b = null;
            q9e.c.i(null);
        }
        return cancel;
    }
    
    @Override
    public final Object get() {
        return this.delegate.get();
    }
    
    @Override
    public final Object get(final long l, final TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(l, timeUnit);
    }
    
    @Override
    public final boolean isCancelled() {
        // Reports cancellation by testing the delegate's a field for a wbd value, not by calling a
        // delegate method.
        return this.delegate.a instanceof wbd;
    }
    
    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }
    
    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
