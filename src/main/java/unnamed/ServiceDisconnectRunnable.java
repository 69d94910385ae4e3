/*
 * A Runnable that, when run, logs "Service disconnected" through its Logger5 with the argument 2.
 */
package unnamed;

public final class ServiceDisconnectRunnable implements Runnable {
    public final Logger5 logger;

    public ServiceDisconnectRunnable(Logger5 logger5) {
        this.logger = logger5;
    }

    @Override
    public final void run() {
        this.logger.log(2, "Service disconnected");
    }
}
