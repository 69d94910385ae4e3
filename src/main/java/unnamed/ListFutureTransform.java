/*
 * Future transformer that chains work on a transform input. It takes the input's source future
 * value, runs an InputTask with a batch fetch function, catches failures with an ErrorHandler, and
 * then collects results into a list sized to the stored futures. Each stage runs on
 * DirectExecutor.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class ListFutureTransform implements FutureTransformer {
   public final List futures;
   public final Executor executor;


   private ListFutureTransform(List futures, Executor executor) {
      this.futures = futures;
      this.executor = executor;
   }

   public static ListFutureTransform of(ImmutableList futures, Executor executor) {
      return new ListFutureTransform(futures, executor);
   }

   @Override
   public final ListenableFuture apply(Object input) {
      TransformInput transformInput = (TransformInput) input;
      List futures = this.futures;
      int size = futures.size();
      ArrayList results = new ArrayList<>(size);
      Iterator iterator = futures.iterator();
      // Any element in the stored future list makes this throw through ElementErrors.unexpected.
      // Only an empty list gets past, so from here size is 0 and results starts empty.
      if (iterator.hasNext()) {
         throw ElementErrors.unexpected(iterator);
      }
      TracedFunction fetch = Resolver.wrap(new BatchFetchFunction(this, results, size));
      DirectExecutor direct = DirectExecutor.INSTANCE;
      // get() blocks until the source future completes and throws if it failed, before any chain
      // is built.
      BaseFuture.Chained chained = FutureCombiner.chain(FutureCombiner.immediate(transformInput.source.future.get()),
            Resolver.wrap(new InputTask(transformInput, fetch, direct)), direct);
      int i = 0 ^ 0;
      return FutureCombiner.chain(FutureCombiner.catching(chained, new ErrorHandler(null), direct),
            Resolver.wrap(new ResultCollector(this, size, results)), direct);
   }
}
