/*
 * Base for tasks that hold connection callbacks; subclasses supply the work in execute.
 */
package unnamed;

public abstract class BaseApiTask {

    public final ConnectionCallbacksBase callbacks;

    public BaseApiTask(ConnectionCallbacksBase callbacks) {
        this.callbacks = callbacks;
    }

    public abstract void execute();
}
