/*
 * Handles an IOException from a future pipeline by retrying from a fallback source when the cause
 * is a MissingDataException. In that case the fallback source is wrapped in an already-finished
 * future and its value is written through the owner's UriBindingFunction on the owner's executor.
 * An IOException raised by that step goes to a RethrowFunction built from the original exception,
 * run on the direct executor. Every other exception yields a failed future holding the original
 * exception unchanged.
 */
package unnamed;

import java.io.IOException;

import unnamed.futuress12.Callbacks;
import unnamed.futuress12.DirectExecutor;
import unnamed.futuress12.ExceptionHandlerBase;
import unnamed.futuress12.FallbackSource;
import unnamed.futuress12.FutureResult;
import unnamed.futuress12.FutureUtils;
import unnamed.futuress12.HandlerContext;
import unnamed.futuress12.ImmediateFuture;
import unnamed.futuress12.MissingDataException;
import unnamed.futuress12.RethrowFunction;

public final class FallbackExceptionHandler extends ExceptionHandlerBase {
    public final FallbackSource source;

    public FallbackExceptionHandler(FallbackSource source) {
        this.source = source;
    }

    @Override
    public final FutureResult handleException(IOException exception, HandlerContext context) {
        if (!(exception.getCause() instanceof MissingDataException)) {
            return new ImmediateFuture.Failed(exception);
        }
        ImmediateFuture future = FutureUtils.immediateFuture(this.source);
        FutureOwner futureOwner = context.owner;
        return FutureUtils.catchingAsync(FutureUtils.transformAsync(future, Callbacks.wrap(new UriBindingFunction(futureOwner)), futureOwner.executor), IOException.class, new RethrowFunction(exception), DirectExecutor.INSTANCE);
    }
}
