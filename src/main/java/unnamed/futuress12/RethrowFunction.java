// The storage library copy's fallback of a failed fallback write:
// the write's IOException is dropped and the original read failure is thrown again.
package unnamed.futuress12;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class RethrowFunction implements AsyncFunction {
    private final IOException exception;

    public RethrowFunction(IOException exception) {
        this.exception = exception;
    }

    @Override
    public ListenableFuture apply(Object writeError) throws IOException {
        throw exception;
    }
}
