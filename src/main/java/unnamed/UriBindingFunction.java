package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * Writes the transform input to the owner's URI, then completes with the shared null future.
 */
public final class UriBindingFunction implements FutureTransformer {
    public final FutureOwner delegate;

    public UriBindingFunction(FutureOwner futureOwner) {
        this.delegate = futureOwner;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws ExecutionException {
        FutureOwner futureOwner = this.delegate;
        // The URI future is read without waiting, so it must already be complete.
        futureOwner.writeData((Uri) FutureUtils.getDone(futureOwner.uriFuture), obj);
        return ImmediateFuture.NULL_FUTURE;
    }
}
