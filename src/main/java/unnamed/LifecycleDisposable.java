/*
 * Detaches a lifecycle observer on dispose: dispose fetches the owner's current Lifecycle and
 * passes the stored observer to its c method. The tag argument is not stored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.n;

import org.jetbrains.annotations.NotNull;

public final class LifecycleDisposable implements Disposable {
   @NotNull
   public final LifecycleOwner2 owner;
   @NotNull
   public final n observer;

   public LifecycleDisposable(@NotNull String tag, @NotNull LifecycleOwner2 owner, @NotNull n observer) {
      super();
      this.owner = owner;
      this.observer = observer;
   }

   @Override
   public final void dispose() {
      Lifecycle lifecycle = this.owner.getLifecycle();
      lifecycle.c(this.observer);
   }
}
