/*
 * Lets a cancellable task report cancellation: isCancelled is true only while the inherited value
 * field holds a FutureSupport.Cancellation.
 */
package unnamed;

public abstract class AbstractTaskFuture extends FutureBase {
	public static final int NO_FLAGS;

	static {
		NO_FLAGS = 0;
	}

	public abstract static class CancellableTask extends AbstractTaskFuture implements TrustedFuture {
		@Override
		public final boolean isCancelled() {
			return value instanceof FutureSupport.Cancellation;
		}
	}
}
