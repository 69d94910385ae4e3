/*
 * When called, chains a LoaderTask transform onto the loader's source future, runs the transform
 * on the loader's executor, and returns the wrapped resulting future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ResourceLoadCallable implements AsyncCallable {
    public final FutureOwner loader;

    public ResourceLoadCallable(FutureOwner loader) {
        this.loader = loader;
    }

    @Override
    public final ListenableFuture call() {
        FutureOwner loader = this.loader;
        AsyncTransform transform = AsyncTransforms.of(new LoaderTask(loader));
        TaskExecutor executor = loader.executor;
        return FutureUtils.wrap(FutureUtils.chain(loader.source, transform, executor));
    }
}
