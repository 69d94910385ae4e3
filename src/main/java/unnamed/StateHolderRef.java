/*
 * Holds an object only weakly, so it can be collected, after which ref.get() returns null.
 */
package unnamed;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class StateHolderRef {
   @NotNull
   public final WeakReference<Object> ref;

   public StateHolderRef(@NotNull Object obj) {
      super();
      this.ref = new WeakReference<>(obj);
   }
}
