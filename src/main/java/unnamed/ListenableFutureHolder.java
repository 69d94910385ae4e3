/*
 * Checks that both the lifecycle owner and the future are non-null and throws NullPointerException
 * otherwise, but keeps neither.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class ListenableFutureHolder implements FutureObserver {

	public ListenableFutureHolder(androidx.lifecycle.LifecycleOwner owner, ListenableFuture future) {
		Objects.requireNonNull(owner);
		Objects.requireNonNull(future);
	}
}
