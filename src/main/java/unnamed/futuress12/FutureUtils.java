// guava Futures as the storage library copy unnamed/FallbackExceptionHandler names it:
// immediateFuture, transformAsync and catchingAsync, the last wrapped as the handler's FutureResult.
package unnamed.futuress12;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static ImmediateFuture immediateFuture(Object value) {
        return new ImmediateFuture(Futures.immediateFuture(value));
    }

    public static ListenableFuture transformAsync(ListenableFuture input, AsyncFunction function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }

    public static FutureResult catchingAsync(ListenableFuture input, Class exceptionType, AsyncFunction fallback, Executor executor) {
        return new FutureResult(Futures.catchingAsync(input, exceptionType, fallback, executor));
    }
}
