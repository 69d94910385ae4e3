/*
 * Detaches a lifecycle observer on dispose: dispose fetches the owner's current Lifecycle and
 * passes the stored observer to its c method. The tag argument is not stored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import org.jetbrains.annotations.NotNull;

public final class LifecycleDisposable implements kotlinx.coroutines.DisposableHandle {
   @NotNull
   public final androidx.lifecycle.LifecycleOwner owner;
   @NotNull
   public final LifecycleObserver observer;

   public LifecycleDisposable(@NotNull String tag, @NotNull androidx.lifecycle.LifecycleOwner owner, @NotNull LifecycleObserver observer) {
      super();
      this.owner = owner;
      this.observer = observer;
   }

   @Override
   public final void dispose() {
      Lifecycle lifecycle = this.owner.getLifecycle();
      lifecycle.removeObserver(this.observer);
   }
}
