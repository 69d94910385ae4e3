/*
 * Checked exception whose message is "Missing resource with path: " plus the path; for example,
 * path a/b with message gone gives "...: a/b. gone".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class MissingResourceException extends Exception {
   public MissingResourceException(@NotNull String path) {
      super("Missing resource with path: " + path);
   }

   public MissingResourceException(@NotNull String path, @NotNull String message) {
      super("Missing resource with path: " + path + ". " + message);
   }
}
