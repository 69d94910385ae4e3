/*
 * Once a WriteResponse arrives, returns a CombinedTask over the futures in futuresList that runs a
 * BatchFetchCallable on the joiner's executor; the callable gets the joiner, the response,
 * runsSuffix and the same list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

public final class BatchFetchFunction implements FutureTransformer {
    public final ListFutureTransform joiner;
    public final List futuresList;
    public final int runsSuffix;

    public BatchFetchFunction(ListFutureTransform joiner, List futuresList, int runsSuffix) {
        this.joiner = joiner;
        this.futuresList = futuresList;
        this.runsSuffix = runsSuffix;
    }

    @Override
    public final ListenableFuture apply(Object datastoreWriteResponse) {
        WriteResponse response = (WriteResponse) datastoreWriteResponse;
        ListFutureTransform joiner = this.joiner;
        // Fails fast with NullPointerException when joiner is null, before any task is built.
        joiner.getClass();
        // allMustSucceed is false here and is carried into the CombinedTask below.
        FutureUtils.Combiner combiner = new FutureUtils.Combiner(false, ImmutableList.k(this.futuresList), null);
        WrappedCallable callable = TaskWrapper.wrap(new BatchFetchCallable(joiner, response, this.runsSuffix, this.futuresList));
        Executor executor = joiner.executor;
        return new CombinedTask(combiner.futures, combiner.allMustSucceed, executor, callable);
    }
}
