/*
 * Sits in Retrofit's package so executorCallbackCall can wrap a call in the hidden wrapper whose
 * callbacks run on callbackExecutor.
 */
package retrofit2;

import java.util.concurrent.Executor;

/** Reaches the package-private DefaultCallAdapterFactory.ExecutorCallbackCall for the copy unnamed/ExecutorCallAdapter. */
public final class RetrofitBridge {
    private RetrofitBridge() {
    }

    public static <T> Call<T> executorCallbackCall(Executor callbackExecutor, Call<T> delegate) {
        return new DefaultCallAdapterFactory.ExecutorCallbackCall<>(callbackExecutor, delegate);
    }
}
