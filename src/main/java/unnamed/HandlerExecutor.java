/*
 * Runs each submitted task by posting it to a Handler's message queue.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        Handler handler2 = this.handler;
        // Handler.post returns false when its looper is quitting; the task is then rejected rather
        // than silently dropped.
        if (!handler2.post(runnable)) {
            throw new RejectedExecutionException(handler2 + " is shutting down");
        }
    }
}
