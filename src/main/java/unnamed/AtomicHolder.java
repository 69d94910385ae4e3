/*
 * Wraps one object in an AtomicReference so threads can read or swap it atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;

public final class AtomicHolder {
   @NotNull
   public final AtomicReference<Object> ref;

   public AtomicHolder(@NotNull Object obj) {
      super();
      this.ref = new AtomicReference<>(obj);
   }
}
