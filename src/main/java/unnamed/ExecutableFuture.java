package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} that accepts listeners.
 *
 * @param <V> The result type returned by this future's {@code get} method.
 */
public interface ExecutableFuture<V> extends Future<V> {

  /**
   * Adds the given {@code listener}.
   *
   * @param listener The listener to notify.
   * @param executor The executor to use when the listener is invoked.
   */
  void addListener(Runnable listener, Executor executor);
}
