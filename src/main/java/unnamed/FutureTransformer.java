package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * Implemented by types that transform objects to {@link ListenableFuture ListenableFutures}.
 */
public interface FutureTransformer {
  /**
   * Returns a {@link ListenableFuture}, whose result is based on the input object.
   */
  ListenableFuture apply(Object input) throws ExecutionException;
}
