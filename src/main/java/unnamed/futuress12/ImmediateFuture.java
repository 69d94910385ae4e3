// Stand-in for guava's package-private ImmediateFuture as unnamed/FallbackExceptionHandler
// names it: a done future (FutureUtils.immediateFuture) and its failed form Failed = ImmediateFailedFuture.
package unnamed.futuress12;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class ImmediateFuture extends FutureResult {
    ImmediateFuture(ListenableFuture delegate) {
        super(delegate);
    }

    public static final class Failed extends ImmediateFuture {
        public Failed(Throwable cause) {
            super(Futures.immediateFailedFuture(cause));
        }
    }
}
