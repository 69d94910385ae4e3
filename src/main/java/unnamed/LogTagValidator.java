/*
 * Validates a log tag when constructed: a null tag or one longer than 23 characters throws, and
 * the optional label is not stored.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class LogTagValidator {
   public LogTagValidator(@NonNull String tag) {
      this(tag, (String)null);
   }

   public LogTagValidator(@NonNull String tag, String label) {
      com.google.android.gms.common.internal.Preconditions.checkNotNull(tag, "log tag cannot be null");
      boolean fits;
      // Example: a 23-character tag passes, while a 24-character tag sets fits to false and the
      // constructor throws IllegalArgumentException.
      if (tag.length() <= 23) {
         fits = true;
      } else {
         fits = false;
      }

      Object[] args = new Object[]{tag, 23};
      if (!fits) {
         throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", args));
      }

   }
}
