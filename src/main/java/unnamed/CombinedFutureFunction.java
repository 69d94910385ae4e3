/*
 * Turns an input into a future for a chain step, using the owner, a previous future and a current
 * future. When FutureUtils.getDone reads equal results from the previous and current futures, the
 * input comes back as an already-completed future. Otherwise an OwnerCallback runs on the current
 * future's result, on the owner's executor and inside ContextPropagation.wrap. The owner's lock is
 * taken only around returning that future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class CombinedFutureFunction implements FutureTransformer {
    public final FutureOwner owner;
    public final ListenableFuture previous;
    public final ListenableFuture current;

    public CombinedFutureFunction(FutureOwner futureOwner, ListenableFuture previousFuture, ListenableFuture currentFuture) {
        this.owner = futureOwner;
        this.previous = previousFuture;
        this.current = currentFuture;
    }

    @Override
    public final ListenableFuture apply(Object input) throws ExecutionException {
        FutureOwner futureOwner = this.owner;
        ListenableFuture previousFuture = this.previous;
        ListenableFuture currentFuture = this.current;
        // getClass here only forces a null check on the owner before it is used.
        futureOwner.getClass();
        // Both futures must already be done for getDone to read them, and equals is called on the
        // previous result, so that result must not be null.
        if (FutureUtils.getDone(previousFuture).equals(FutureUtils.getDone(currentFuture))) {
            return FutureUtils.immediate(input);
        }
        BaseFuture.Transform transformed = FutureUtils.transform(currentFuture, ContextPropagation.wrap(new OwnerCallback(futureOwner, currentFuture)), futureOwner.executor);
        synchronized (futureOwner.lock) {
            return transformed;
        }
    }
}
