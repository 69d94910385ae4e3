// Stand-in for the ListenableFuture that the storage library copy's exception handler
// (unnamed/FallbackExceptionHandler) returns: a guava forwarding future over the real one.
package unnamed.futuress12;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class FutureResult extends ForwardingListenableFuture.SimpleForwardingListenableFuture {
    public FutureResult(ListenableFuture delegate) {
        super(delegate);
    }
}
