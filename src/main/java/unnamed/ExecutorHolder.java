/*
 * Bundles an executor with three collaborators into one holder whose fields cannot be reassigned;
 * the constructor stores each reference as given, without null checks.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorHolder {
    public final Executor executor;
    public final tb3 scheduler;
    public final w5c logging;
    public final qma clock;

    public ExecutorHolder(Executor executor, tb3 scheduler, w5c logging, qma clock) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.logging = logging;
        this.clock = clock;
    }
}
