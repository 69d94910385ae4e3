/*
 * A Retrofit call adapter that reports a fixed response type. When it was given an executor, it
 * wraps each call through RetrofitBridge.executorCallbackCall with that executor. The factory
 * passed to the constructor is not kept.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public class ExecutorCallAdapter implements retrofit2.CallAdapter {
    /**
     * Set once in the constructor and returned as is by responseType().
     */
    public final Type responseType;
    public final Executor callbackExecutor;

    public ExecutorCallAdapter(retrofit2.CallAdapter.Factory callAdapterFactory, Type type, Executor executor) {
        this.responseType = type;
        this.callbackExecutor = executor;
    }

    @Override
    public final Type responseType() {
        return this.responseType;
    }

    // Without an executor the call is returned unwrapped.
    @Override
    public final Object adapt(retrofit2.Call call) {
        Executor executor = this.callbackExecutor;
        return executor == null ? call : retrofit2.RetrofitBridge.executorCallbackCall(executor, call);
    }
}
