/*
 * Supplies a future for one remote API call and passes its result through the provider's transform
 * on a background executor. Each get takes the executor and client from the provider and starts a
 * new call with auto-resolution of missing features turned off. TaskFailureException is caught
 * with the IgnoreErrorFunction fallback, then ResultTransform runs asynchronously. A
 * FutureResultListener is attached to the final future before it is returned.
 */
package unnamed;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.common.util.concurrent.ListenableFuture;

public final class TaskSupplier implements ValueProvider {

    public final TaskProvider factory;

    public TaskSupplier(TaskProvider taskProvider) {
        this.factory = taskProvider;
    }

    @Override
    public final Object get() {
        TaskProvider provider = this.factory;
        BackgroundExecutor executor = (BackgroundExecutor) provider.executorProvider.get();
        // getClass here and on the bridge only null-checks the provided objects.
        executor.getClass();
        TaskBridge bridge = (TaskBridge) provider.clientProvider.get();
        bridge.getClass();
        ApiClientWrapper api = bridge.api;
        ListenableFuture future = TaskBridge.toListenableFuture(api.doCall(0, TaskApiCall.builder().run(new ApiRemoteCall(api)).setFeatures(ApiFeatures.FEATURES).setAutoResolveMissingFeatures(false).build()));
        IgnoreErrorFunction fallback = IgnoreErrorFunction.INSTANCE;
        int state = CatchingFutureBase.state;
        // Falls back when the call fails with TaskFailureException.
        CatchingFutureBase.Catching catching = new CatchingFutureBase.Catching(future, (Class<Throwable>) (Class) TaskFailureException.class, fallback);
        future.addListener(catching, ExecutorUtils.propagatingRejection(executor, catching));
        // The transform starts from the catching future, so it also runs after a caught failure.
        ListenableFuture transformed = FutureTransforms.transformAsync(catching, new ResultTransform(provider), executor);
        transformed.addListener(new FutureResultListener(transformed), executor);
        return transformed;
    }
}
