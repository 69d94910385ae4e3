/*
 * Mutable box for a single value that may be null and may be replaced later.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class NullableHolder {
   public Object value;

   public NullableHolder(@Nullable Object value) {
      this.value = value;
   }
}
