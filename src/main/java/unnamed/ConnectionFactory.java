/*
 * Abstract connection contract: set a listener, or connect a request on an executor and get back a
 * FutureOwner.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ConnectionFactory {
    public abstract void setListener(Listener listener);

    public abstract FutureOwner connect(Request request, String str, Executor executor, Options options, Listener listener);
}
