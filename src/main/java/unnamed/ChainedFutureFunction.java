/*
 * FutureTransformer whose result comes from chaining the stored function, on the stored executor,
 * onto the owner held by the source holder. The owner is read when apply runs, not at
 * construction.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ChainedFutureFunction implements FutureTransformer {
    public final Executor executor;
    public final FutureTransformer function;
    public final FutureSourceHolder source;

    public ChainedFutureFunction(FutureSourceHolder source, FutureTransformer function, Executor executor) {
        this.source = source;
        this.function = function;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // Throws ClassCastException if source.owner is not a FutureOwner.
        return ((FutureOwner) source.owner).chain(function, executor);
    }
}
