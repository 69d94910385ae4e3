// The storage library copy's context-propagation wrap of an AsyncFunction: R8 left only the
// call, so the function runs as given.
package unnamed.futuress12;

import com.google.common.util.concurrent.AsyncFunction;

public final class Callbacks {
    private Callbacks() {
    }

    public static AsyncFunction wrap(AsyncFunction function) {
        return function;
    }
}
