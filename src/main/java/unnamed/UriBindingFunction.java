/*
 * Async step that writes its input to the owner's URI, taken from the owner's finished URI future,
 * and returns an immediate null future. getDone throws IllegalStateException if that future has
 * not finished, and ExecutionException if it failed, so it must complete first.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class UriBindingFunction implements com.google.common.util.concurrent.AsyncFunction {
    public final FutureOwner delegate;

    public UriBindingFunction(FutureOwner futureOwner) {
        this.delegate = futureOwner;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws ExecutionException {
        FutureOwner futureOwner = this.delegate;
        futureOwner.writeData((Uri) com.google.common.util.concurrent.Futures.getDone(futureOwner.uriFuture), obj);
        return com.google.common.util.concurrent.Futures.immediateFuture(null);
    }
}
