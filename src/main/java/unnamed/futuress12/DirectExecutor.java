// guava's package-private DirectExecutor.INSTANCE as the storage library copies name it:
// MoreExecutors.directExecutor().
package unnamed.futuress12;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class DirectExecutor {
    public static final Executor INSTANCE = MoreExecutors.directExecutor();

    private DirectExecutor() {
    }
}
