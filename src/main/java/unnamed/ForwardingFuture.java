/*
 * Future that forwards each call to the ListenableFuture returned by delegate(). delegate() is
 * called again on every method, so each call reaches whatever future it returns at that moment.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingFuture extends PropertyBase implements Future {
    @Override
    public boolean cancel(boolean z) {
        // This method is left non-final so subclasses can change how cancellation works; the other
        // Future methods are final.
        return this.delegate().cancel(z);
    }

    public abstract ListenableFuture delegate();

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate().get();
    }

    @Override
    public final Object get(long l, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate().get(l, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate().isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate().isDone();
    }

    @Override
    public Object getResult() {
        // Returns the delegate future itself, not its computed value.
        return this.delegate();
    }
}
