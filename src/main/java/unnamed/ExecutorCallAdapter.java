package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * Keeps the response type and, when a callback executor is present, wraps each call so that its
 * callbacks run on that executor.
 */
public class ExecutorCallAdapter implements nv0 {
    public final Type responseType;
    public final Executor callbackExecutor;

    public ExecutorCallAdapter(CallAdapterFactory callAdapterFactory, Type type, Executor executor) {
        this.responseType = type;
        this.callbackExecutor = executor;
    }

    @Override
    public final Type a() {
        return this.responseType;
    }

    // Without an executor the call is returned unwrapped.
    @Override
    public final Object b(z87 call) {
        Executor executor = this.callbackExecutor;
        return executor == null ? call : new CallAdapterFactory.CallbackCall(executor, call);
    }
}
